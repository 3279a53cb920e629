/*
 * Wraps a native camera component reached through the remote node API. Every getter and setter
 * passes the component handle to Node.getNodeApi() and swallows RemoteException, so a failed read
 * falls back to 0, false or a fresh Ray, and a failed write is silently dropped. Setters return
 * this so calls can be chained. The nested Descriptor adds, removes and checks the camera
 * component on a Node by the node's native pointer, then hands that same pointer to CameraFactory
 * to build the wrapper, so each create or get call yields a new Camera object.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Matrix4;
import com.huawei.hms.scene.math.Ray;
import com.huawei.hms.scene.math.Vector2;

public class Camera extends Component {

    /**
     * Private, so instances come only from CameraFactory, which supplies the owning node's native
     * pointer as the handle.
     */
    private Camera(long nativePointer) {
        super(nativePointer);
    }

    public static Component.Descriptor<Camera> descriptor() {
        return Descriptor.DescriptorHolder.getInstance();
    }

    /**
     * Reads the current aspect ratio from the remote side; if the call throws, 0 is returned and
     * no error is raised.
     */
    public float getAspect() {
        float aspect;
        try {
            aspect = Node.getNodeApi().cameraGetAspect(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
            aspect = 0f;
        }
        return aspect;
    }

    public float getFOV() {
        float fov;
        try {
            fov = Node.getNodeApi().cameraGetFov(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
            fov = 0f;
        }
        return fov;
    }

    public float getFarClipPlane() {
        float farClipPlane;
        try {
            farClipPlane = Node.getNodeApi().cameraGetFarClipPlane(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
            farClipPlane = 0f;
        }
        return farClipPlane;
    }

    public float getNearClipPlane() {
        float nearClipPlane;
        try {
            nearClipPlane = Node.getNodeApi().cameraGetNearClipPlane(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
            nearClipPlane = 0f;
        }
        return nearClipPlane;
    }

    public ProjectionMode getProjectionMode() {
        int mode;
        try {
            mode = Node.getNodeApi().cameraGetProjectionMode(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
            mode = 0;
        }
        // The remote code is used as an index into the enum: 0 maps to PERSPECTIVE and 1 to
        // ORTHOGONAL, so the fallback of 0 after a RemoteException reports PERSPECTIVE.
        return ProjectionMode.values()[mode];
    }

    public float getRightClipPlane() {
        float rightClipPlane;
        try {
            rightClipPlane = Node.getNodeApi().cameraGetRightClipPlane(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
            rightClipPlane = 0f;
        }
        return rightClipPlane;
    }

    public float getTopClipPlane() {
        float topClipPlane;
        try {
            topClipPlane = Node.getNodeApi().cameraGetTopClipPlane(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
            topClipPlane = 0f;
        }
        return topClipPlane;
    }

    public boolean isActive() {
        boolean result;
        try {
            result = Node.getNodeApi().cameraIsActive(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
            result = false;
        }
        return result;
    }

    public Ray screenPointToRay(Vector2 point) {
        Assertion.assertNotNull(point, new ParamsException(500001, "screenPoint can not be null"));
        // Starts from an empty Ray so a failed remote call still returns a non-null object; the
        // null check above throws ParamsException 500001 before any remote call is made.
        Ray ray = new Ray();
        try {
            ray = Node.getNodeApi().cameraScreenPointToRay(getHandle(), point);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return ray;
    }

    /**
     * Chainable like every setter here; a RemoteException is swallowed and this is still returned,
     * so the caller gets no signal that the write failed.
     */
    public Camera setActive(boolean active) {
        try {
            Node.getNodeApi().cameraSetActive(getHandle(), active);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Camera setAspect(float aspect) {
        try {
            Node.getNodeApi().cameraSetAspect(getHandle(), aspect);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Camera setFOV(float fov) {
        try {
            Node.getNodeApi().cameraSetFov(getHandle(), fov);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Camera setFarClipPlane(float farClipPlane) {
        try {
            Node.getNodeApi().cameraSetFarClipPlane(getHandle(), farClipPlane);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Camera setNearClipPlane(float nearClipPlane) {
        try {
            Node.getNodeApi().cameraSetNearClipPlane(getHandle(), nearClipPlane);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Camera setProjection(Matrix4 projection) {
        // Rejects a null matrix with ParamsException 500001 before the remote side is contacted;
        // the setters that take primitives have no such check.
        Assertion.assertNotNull(projection, new ParamsException(500001, "projection can not be null"));
        try {
            Node.getNodeApi().cameraSetProjection(getHandle(), projection);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Camera setProjectionMode(ProjectionMode projectionMode) {
        try {
            // Sends the enum ordinal, the inverse of the index lookup in getProjectionMode, so
            // PERSPECTIVE and ORTHOGONAL must keep their declared order.
            Node.getNodeApi().cameraSetProjectionMode(getHandle(), projectionMode.ordinal());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;

    }

    public Camera setRightClipPlane(float rightClipPlane) {
        try {
            Node.getNodeApi().cameraSetRightClipPlane(getHandle(), rightClipPlane);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Camera setTopClipPlane(float topClipPlane) {
        try {
            Node.getNodeApi().cameraSetTopClipPlane(getHandle(), topClipPlane);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Declaration order fixes the integer codes exchanged with the remote API: PERSPECTIVE is 0
     * and ORTHOGONAL is 1.
     */
    public enum ProjectionMode {

        PERSPECTIVE,

        ORTHOGONAL

    }

    public static class Descriptor extends Component.Descriptor {

        /**
         * Holder idiom: the single Descriptor is built when this holder class is first
         * initialized, which the JVM performs once.
         */
        public static final class DescriptorHolder {

            private static final Descriptor instance = new Descriptor();

            public static Descriptor getInstance() {
                return instance;
            }

        }

        private Descriptor() {
        }

        @Override
        public void remove(Node node) {
            try {
                // Removal is keyed by the node's native pointer, the same value that serves as the
                // Camera handle.
                Node.getNodeApi().removeCameraComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
        }

        @Override
        public Component create(Node node) {
            boolean result;
            try {
                result = Node.getNodeApi().addCameraComponent(node.getNativePointer());
            } catch (RemoteException e) {
                result = false;
                Placeholder.doNothing();
            }
            // A wrapper is built only when the remote add reports success; false or a
            // RemoteException gives null. Because the handle is the node pointer, a node pointer
            // of 0 also gives null through CameraFactory.
            return result ? CameraFactory.InstanceHolder.getInstance().create(node.getNativePointer()) : null;
        }

        @Override
        public Component get(Node node) {
            // Calls has first, so a node without a camera component gives null; repeated calls for
            // the same node each return a fresh Camera around the same pointer.
            return has(node) ? CameraFactory.InstanceHolder.getInstance().create(node.getNativePointer()) : null;
        }

        public boolean has(Node node) {
            boolean result;
            try {
                result = Node.getNodeApi().hasCameraComponent(node.getNativePointer());
            } catch (RemoteException e) {
                result = false;
                Placeholder.doNothing();
            }
            return result;
        }

    }

    public static class CameraFactory {

        public static final class InstanceHolder {

            private static final CameraFactory instance = new CameraFactory();

            public static CameraFactory getInstance() {
                return instance;
            }
        }

        private CameraFactory() {
        }

        // A zero handle means there is no native camera to wrap
        public Camera create(long pointer) {
            // Example: create(0) returns null, while create(42) returns a new Camera whose
            // getHandle() is 42.
            return pointer != 0 ? new Camera(pointer) : null;
        }
    }

}
