/*
 * Wraps a native collider component attached to a Node and creates collision shapes on it through
 * Node.getNodeApi(). Each create method asks the remote side for a new shape on this collider's
 * handle, then passes the returned native handle to that shape type's cache or factory to get a
 * Java wrapper. A RemoteException is swallowed and replaced by handle 0, which is still passed on.
 * The nested Descriptor adds, removes and checks the collider component by the node's native
 * pointer, and ColliderFactory wraps that pointer.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.utils.Placeholder;

public class Collider extends Component {

    /**
     * The handle is the owning node's native pointer, supplied by ColliderFactory.
     */
    private Collider(long nativePointer) {
        super(nativePointer);
    }

    public static Descriptor descriptor() {
        return Descriptor.DescriptorHolder.getInstance();
    }

    public BoxShape createBoxShape() {
        long handle;
        try {
            // The new shape exists on the remote side and is known here only by the returned
            // handle; 0 is also the value a RemoteException leaves.
            handle = Node.getNodeApi().colliderCreateBoxShape(getHandle());
        } catch (RemoteException e) {
            handle = 0L;
            Placeholder.doNothing();
        }
        return BoxShape.getCache().getOrCreate(handle);
    }

    public CapsuleShape createCapsuleShape() {
        long handle;
        try {
            handle = Node.getNodeApi().colliderCreateCapsuleShape(getHandle());
        } catch (RemoteException e) {
            handle = 0L;
            Placeholder.doNothing();
        }
        // Goes through CapsuleShapeCache, so a handle that is already wrapped returns the existing
        // CapsuleShape instead of a new one.
        return CapsuleShape.getFactory().getOrCreate(handle);
    }

    public ConeShape createConeShape() {
        long handle;
        try {
            handle = Node.getNodeApi().colliderCreateConeShape(getHandle());
        } catch (RemoteException e) {
            handle = 0L;
            Placeholder.doNothing();
        }
        // ConeShapeCache likewise returns the existing ConeShape for a handle it has seen before.
        return ConeShape.getFactory().getOrCreate(handle);
    }

    public CylinderShape createCylinderShape() {
        long handle;
        try {
            handle = Node.getNodeApi().colliderCreateCylinderShape(getHandle());
        } catch (RemoteException e) {
            handle = 0L;
            Placeholder.doNothing();
        }
        return CylinderShape.getShapeCache().getOrCreate(handle);
    }

    public PlaneShape createPlaneShape() {
        long handle;
        try {
            handle = Node.getNodeApi().colliderCreatePlaneShape(getHandle());
        } catch (RemoteException e) {
            handle = 0L;
            Placeholder.doNothing();
        }
        return PlaneShape.getCache().getOrCreate(handle);
    }

    public SphereShape createSphereShape() {
        long handle;
        try {
            handle = Node.getNodeApi().colliderCreateSphereShape(getHandle());
        } catch (RemoteException e) {
            handle = 0L;
            Placeholder.doNothing();
        }
        return SphereShape.getShapeCache().getShape(handle);
    }

    public static class Descriptor extends Component.Descriptor {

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
                Node.getNodeApi().removeColliderComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
        }

        @Override
        public Component create(Node node) {
            boolean result;
            try {
                result = Node.getNodeApi().addColliderComponent(node.getNativePointer());
            } catch (RemoteException e) {
                result = false;
                Placeholder.doNothing();
            }
            // A Collider is built only after the remote add reports success; false or a
            // RemoteException returns null.
            return result ? ColliderFactory.InstanceHolder.getInstance().create(node.getNativePointer()) : null;
        }

        @Override
        public Component get(Node node) {
            // When has reports a component, each call wraps the node pointer in a new Collider.
            return has(node) ? ColliderFactory.InstanceHolder.getInstance().create(node.getNativePointer()) : null;
        }

        public boolean has(Node node) {
            boolean result;
            try {
                result = Node.getNodeApi().hasColliderComponent(node.getNativePointer());
            } catch (RemoteException e) {
                result = false;
                Placeholder.doNothing();
            }
            return result;
        }

    }

    public static class ColliderFactory {

        public static final class InstanceHolder {

            private static final ColliderFactory instance = new ColliderFactory();

            public static ColliderFactory getInstance() {
                return instance;
            }
        }

        private ColliderFactory() {
        }

        public Collider create(long pointer) {
            // Unlike CameraFactory, there is no zero check here, so a pointer of 0 still yields a
            // Collider.
            return new Collider(pointer);
        }
    }

}
