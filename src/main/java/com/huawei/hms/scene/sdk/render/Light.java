/*
 * Wraps a native light component on a node, reading and writing its type, color, intensity, shadow
 * flag and inner and outer cone angles through one remote node-API call each, keyed by the
 * component handle. The type crosses the boundary as an int: setType sends the enum ordinal and
 * getType indexes Type.values() with the returned value. Failed remote calls are swallowed,
 * leaving ZERO, 0.0f, false or type index 0 as the result. Descriptor attaches and probes the
 * component and builds wrappers through Creator, which returns null for a zero handle.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Vector3;

public class Light extends Component {
    private Light(long handle) {
        super(handle);
    }

    public static Component.Descriptor<Light> descriptor() {
        return Descriptor.InstanceHolder.getInstance();
    }

    public Type getType() {
        int typeValue = 0;
        try {
            typeValue = Node.getNodeApi().lightGetType(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        // With DIRECTIONAL=0, POINT=1 and SPOT=2, a remote 2 gives SPOT; a failed call leaves 0
        // and so reports DIRECTIONAL; values above 2 throw ArrayIndexOutOfBoundsException.
        return Type.values()[typeValue];
    }

    public Light setType(Type type) {
        try {
            // Sends type.ordinal(), so SPOT is sent as 2; a null type throws NullPointerException
            // here before any remote call.
            Node.getNodeApi().lightSetType(getHandle(), type.ordinal());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Vector3 getColor() {
        // ZERO on RemoteException, which cannot be told apart from a stored zero color.
        Vector3 value = Vector3.ZERO;
        try {
            value = Node.getNodeApi().lightGetColor(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public Light setColor(Vector3 color) {
        Assertion.assertNotNull(color, new ParamsException(500001, "color can not be null"));
        try {
            Node.getNodeApi().lightSetColor(getHandle(), color);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public float getIntensity() {
        float value = 0.F;
        try {
            value = Node.getNodeApi().lightGetIntensity(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public Light setIntensity(float intensity) {
        try {
            Node.getNodeApi().lightSetIntensity(getHandle(), intensity);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public boolean isShadowCaster() {
        // A failed read reports false, the same as a light that casts no shadow.
        boolean isShadowCaster = false;
        try {
            isShadowCaster = Node.getNodeApi().lightIsShadowCaster(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return isShadowCaster;
    }

    public Light setCastShadow(boolean enable) {
        try {
            Node.getNodeApi().lightSetCastShadow(getHandle(), enable);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Both angles go out in one call, unchanged and not checked against each other here; this
     * class declares no getter for them.
     */
    public Light setInnerAndOuterCone(float innerConeAngle, float outerConeAngle) {
        try {
            Node.getNodeApi().lightSetInnerAndOuterCone(getHandle(), innerConeAngle,
                outerConeAngle);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Declaration order defines the integers exchanged by getType and setType, so inserting or
     * reordering constants changes their meaning.
     */
    public enum Type {
        DIRECTIONAL,
        POINT,
        SPOT,
    }

    public static class Creator {
        private Creator() {
        }

        Light create(long handle) {
            // A zero handle yields no light
            return handle != 0L ? new Light(handle) : null;
        }

        public static final class InstanceHolder {
            private static final Creator instance = new Creator();

            public static Creator getInstance() {
                return instance;
            }
        }
    }

    public static class Descriptor extends Component.Descriptor {
        private Descriptor() {
        }

        public static final class InstanceHolder {
            private static final Descriptor instance = new Descriptor();

            public static Descriptor getInstance() {
                return instance;
            }
        }

        @Override
        public Component create(Node node) {
            boolean rst = false;
            try {
                rst = Node.getNodeApi().addLightComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            // Unlike the constraint descriptors, a successful add on a node whose pointer is 0
            // still yields null, because Creator.create rejects a zero handle.
            return rst ? Creator.InstanceHolder.getInstance().create(node.getNativePointer()) : null;
        }

        @Override
        public void remove(Node node) {
            try {
                Node.getNodeApi().removeLightComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
        }

        public boolean hasComponent(Node node) {
            boolean result = false;
            try {
                result = Node.getNodeApi().hasLightComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            return result;
        }

        @Override
        public Component get(Node node) {
            // Builds a new Light on each call, and gives null for a zero node pointer even when
            // hasComponent returned true.
            return hasComponent(node) ? Creator.InstanceHolder.getInstance().create(node.getNativePointer()) : null;
        }
    }
}
