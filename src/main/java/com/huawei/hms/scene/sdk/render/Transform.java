/*
 * Gives a component view of a node's transform: local and world position, rotation and scale,
 * lookAt, rotate, scale and translate steps, and a full world matrix. Each call forwards the
 * node's handle to Node's api. When the remote call throws, getters return defaults: ZERO for
 * vectors and IDENTITY for rotations. Setters check that their argument is not null and return
 * this for chaining. The Descriptor singleton adds, queries and removes the transform component on
 * a node. A Transform is built over the node's own handle, so it owns no separate native object.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Matrix4;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class Transform extends Component {

    private Transform(long handle) {
        super(handle);
    }

    /**
     * Returns the single Descriptor, which turns a Node into its Transform.
     */
    public static Component.Descriptor<Transform> descriptor() {
        return Descriptor.DescriptorHolder.getInstance();
    }

    public Vector3 getPosition() {
        // A RemoteException yields ZERO, which callers cannot tell apart from a position at the
        // origin.
        Vector3 position = Vector3.ZERO;
        try {
            position = Node.getNodeApi().transformGetLocalPosition(getHandle());
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return position;
    }

    public Quaternion getRotation() {
        // When the call throws, the result is IDENTITY, meaning no rotation.
        Quaternion rotation = Quaternion.IDENTITY;
        try {
            rotation = Node.getNodeApi().transformGetLocalRotation(getHandle());
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return rotation;
    }

    public Vector3 getScale() {
        // The fallback scale is ZERO, not a unit scale, when the remote call throws.
        Vector3 scale = Vector3.ZERO;
        try {
            scale = Node.getNodeApi().transformGetLocalScale(getHandle());
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return scale;
    }

    public Vector3 getWorldPosition() {
        // World getters use the same fallbacks as the local ones.
        Vector3 position = Vector3.ZERO;
        try {
            position = Node.getNodeApi().transformGetWorldPosition(getHandle());
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return position;
    }

    public Quaternion getWorldRotation() {
        Quaternion rotation = Quaternion.IDENTITY;
        try {
            rotation = Node.getNodeApi().transformGetWorldRotation(getHandle());
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return rotation;
    }

    public Vector3 getWorldScale() {
        Vector3 scale = Vector3.ZERO;
        try {
            scale = Node.getNodeApi().transformGetWorldScale(getHandle());
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return scale;
    }

    /**
     * eye, target and up are checked against null in that order, each with its own
     * ParamsException, before the single remote call.
     */
    public Transform lookAt(Vector3 eye, Vector3 target, Vector3 up) {
        Assertion.assertNotNull(eye,
            new ParamsException(500001,
                "eye can not be null"));
        Assertion.assertNotNull(target,
            new ParamsException(500001,
                "target can not be null"));
        Assertion.assertNotNull(up,
            new ParamsException(500001,
                "up can not be null"));
        try {
            Node.getNodeApi().transformLookAt(getHandle(), eye, target, up);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * The quaternion goes to transformRotate, whereas setRotation sends it to
     * transformSetLocalRotation.
     */
    public Transform rotate(Quaternion value) {
        Assertion.assertNotNull(value,
            new ParamsException(500001,
                "value can not be null"));
        try {
            Node.getNodeApi().transformRotate(getHandle(), value);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Sent to transformScale; setScale uses transformSetLocalScale instead.
     */
    public Transform scale(Vector3 value) {
        Assertion.assertNotNull(value,
            new ParamsException(500001,
                "value can not be null"));
        try {
            Node.getNodeApi().transformScale(getHandle(), value);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Transform setPosition(Vector3 value) {
        Assertion.assertNotNull(value,
            new ParamsException(500001,
                "value can not be null"));
        try {
            Node.getNodeApi().transformSetLocalPosition(getHandle(), value);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Transform setRotation(Quaternion value) {
        Assertion.assertNotNull(value,
            new ParamsException(500001,
                "value can not be null"));
        try {
            Node.getNodeApi().transformSetLocalRotation(getHandle(), value);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Transform setScale(Vector3 value) {
        Assertion.assertNotNull(value,
            new ParamsException(500001,
                "value can not be null"));
        try {
            Node.getNodeApi().transformSetLocalScale(getHandle(), value);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * World setters take the same null check and return this even if the remote call fails.
     */
    public Transform setWorldPosition(Vector3 value) {
        Assertion.assertNotNull(value,
            new ParamsException(500001,
                "value can not be null"));
        try {
            Node.getNodeApi().transformSetWorldPosition(getHandle(), value);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Transform setWorldRotation(Quaternion value) {
        Assertion.assertNotNull(value,
            new ParamsException(500001,
                "value can not be null"));
        try {
            Node.getNodeApi().transformSetWorldRotation(getHandle(), value);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Transform setWorldScale(Vector3 value) {
        Assertion.assertNotNull(value,
            new ParamsException(500001,
                "value can not be null"));
        try {
            Node.getNodeApi().transformSetWorldScale(getHandle(), value);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * The whole world matrix is passed in one call rather than as position, rotation and scale
     * separately.
     */
    public Transform setWorldTransform(Matrix4 value) {
        Assertion.assertNotNull(value,
            new ParamsException(500001,
                "value can not be null"));
        try {
            Node.getNodeApi().transformSetWorldTransform(getHandle(), value);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Sent to transformTranslate, which is separate from setPosition's transformSetLocalPosition.
     */
    public Transform translate(Vector3 value) {
        Assertion.assertNotNull(value,
            new ParamsException(500001,
                "value can not be null"));
        try {
            Node.getNodeApi().transformTranslate(getHandle(), value);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
        return this;
    }

    public static class Descriptor extends Component.Descriptor {
        private Descriptor() {
        }

        @Override
        public Component create(Node node) {
            // ret starts true, so when addTransformComponent throws RemoteException a Transform is
            // still returned for the node.
            boolean ret = true;
            try {
                // The result of adding the transform component decides whether a Transform is
                // returned.
                ret = Node.getNodeApi().addTransformComponent(node.getHandle());
            } catch (RemoteException remoteException) {
                Placeholder.doNothing();
            }

            if (ret) {
                // Each call builds a new Transform; nothing is cached, so two creates give two
                // distinct objects with the same handle.
                return TransformHolder.TransformHolderInstance.getInstance().getTransform(node.getHandle());
            } else {
                return null;
            }
        }

        @Override
        public Component get(Node node) {
            // hasComponent is its own remote call; if it throws, it gives false and get returns
            // null.
            if (hasComponent(node)) {
                return TransformHolder.TransformHolderInstance.getInstance().getTransform(node.getHandle());
            }
            return null;
        }

        @Override
        public void remove(Node node) {
            // A RemoteException is swallowed, so the caller is not told whether removal happened.
            try {
                Node.getNodeApi().removeTransformComponent(node.getHandle());
            } catch (RemoteException remoteException) {
                Placeholder.doNothing();
            }
        }

        public boolean hasComponent(Node node) {
            // Defaults to false when the remote call throws.
            boolean ret = false;
            try {
                ret = Node.getNodeApi().hasTransformComponent(node.getHandle());
            } catch (RemoteException remoteException) {
                Placeholder.doNothing();
            }
            return ret;
        }

        public static final class DescriptorHolder {
            private static final Descriptor instance = new Descriptor();

            public static Descriptor getInstance() {
                return instance;
            }
        }
    }

    public static class TransformHolder {
        private TransformHolder() {
        }

        /**
         * Node handle 0 gives null; any other handle gets a new wrapper, so two calls with handle
         * 7 return two distinct objects that share handle 7.
         */
        private Transform getTransform(long nodeNativeHandle) {
            Transform transform = null;
            if (nodeNativeHandle != 0L) {
                transform = new Transform(nodeNativeHandle);
            }
            return transform;
        }

        public static final class TransformHolderInstance {
            private static final TransformHolder instance = new TransformHolder();

            public static TransformHolder getInstance() {
                return instance;
            }
        }
    }

}
