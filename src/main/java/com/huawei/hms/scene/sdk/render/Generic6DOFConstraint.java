/*
 * Wraps a native six-degree-of-freedom constraint component on a node. Each read or write of its
 * frames, limits, connected nodes or type is a single remote call on the node API, keyed by the
 * component handle. The class declares no fields of its own, so every getter asks the remote side
 * again. Getters swallow RemoteException and return a fixed default: identity rotation, zero
 * vector, a 0L node pointer or type index 0. Descriptor attaches, detaches and probes the
 * component on a node, and on success builds the wrapper through the Creator singleton, using the
 * node's native pointer as the handle.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class Generic6DOFConstraint extends Component implements Constraint {
    /**
     * Private, so instances come only from Creator.create; the handle it receives is the owning
     * node's native pointer, as Descriptor.create and Descriptor.get supply it.
     */
    private Generic6DOFConstraint(long handle) {
        super(handle);
    }

    /**
     * Returns the shared Descriptor singleton used to add, remove or look up this component on a
     * node.
     */
    public static Descriptor descriptor() {
        return Descriptor.InstanceHolder.getInstance();
    }

    @Override
    public Node getNodeA() {
        // Starts at 0L so that a RemoteException still leaves a value for the node cache lookup
        // below.
        long nodeAPtr = 0L;
        try {
            nodeAPtr = Node.getNodeApi().generic6DOFConstraintGetNodeA(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        // Maps the raw pointer to a Node through the shared node cache instead of constructing a
        // Node directly.
        return Node.NodeCache.NodeCacheHolder.get().getOrCreate(nodeAPtr);
    }

    @Override
    public Node getNodeB() {
        long nodeBPtr = 0L;
        try {
            nodeBPtr = Node.getNodeApi().generic6DOFConstraintGetNodeB(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Node.NodeCache.NodeCacheHolder.get().getOrCreate(nodeBPtr);
    }

    public Quaternion getFrameRotationInB() {
        // Identity is the fallback when the remote call fails, so a caller cannot tell a failed
        // read from a frame that really has no rotation.
        Quaternion value = Quaternion.IDENTITY;
        try {
            value = Node.getNodeApi().generic6DOFConstraintGetFrameRotationInB(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public Generic6DOFConstraint setFrameRotationInB(Quaternion frameRotationInB) {
        // Null is rejected before any remote call, with a ParamsException of code 500001; every
        // setter here that takes an object argument follows the same pattern.
        Assertion.assertNotNull(frameRotationInB, new ParamsException(500001,
            "frameRotationInB can not be null"));
        try {
            Node.getNodeApi().generic6DOFConstraintSetFrameRotationInB(getHandle(), frameRotationInB);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        // Returning this lets frame and limit setters be chained, e.g.
        // setFramePositionInA(p).setFrameRotationInA(q).
        return this;
    }

    public Quaternion getFrameRotationInA() {
        Quaternion value = Quaternion.IDENTITY;
        try {
            value = Node.getNodeApi().generic6DOFConstraintGetFrameRotationInA(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public Generic6DOFConstraint setFrameRotationInA(Quaternion frameRotationInA) {
        Assertion.assertNotNull(frameRotationInA, new ParamsException(500001,
            "frameRotationInA can not be null"));
        try {
            Node.getNodeApi().generic6DOFConstraintSetFrameRotationInA(getHandle(), frameRotationInA);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Vector3 getFramePositionInB() {
        // Vector3.ZERO is the fallback on RemoteException, so a failed read looks the same as a
        // frame placed at the origin.
        Vector3 value = Vector3.ZERO;
        try {
            value = Node.getNodeApi().generic6DOFConstraintGetFramePositionInB(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public Generic6DOFConstraint setFramePositionInB(Vector3 framePositionInB) {
        Assertion.assertNotNull(framePositionInB, new ParamsException(500001,
            "framePositionInB can not be null"));
        try {
            Node.getNodeApi().generic6DOFConstraintSetFramePositionInB(getHandle(), framePositionInB);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Vector3 getFramePositionInA() {
        Vector3 value = Vector3.ZERO;
        try {
            value = Node.getNodeApi().generic6DOFConstraintGetFramePositionInA(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public Generic6DOFConstraint setFramePositionInA(Vector3 framePositionInA) {
        Assertion.assertNotNull(framePositionInA, new ParamsException(500001,
            "framePositionInA can not be null"));
        try {
            Node.getNodeApi().generic6DOFConstraintSetFramePositionInA(getHandle(), framePositionInA);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Vector3 getAngularUpperLimit() {
        // The upper and lower angular bounds are separate Vector3 values with their own getters
        // and setters; a failed read yields ZERO.
        Vector3 value = Vector3.ZERO;
        try {
            value = Node.getNodeApi().generic6DOFConstraintGetAngularUpperLimit(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public Generic6DOFConstraint setAngularUpperLimit(Vector3 angularUpperLimit) {
        Assertion.assertNotNull(angularUpperLimit, new ParamsException(500001,
            "angularUpperLimit can not be null"));
        try {
            Node.getNodeApi().generic6DOFConstraintSetAngularUpperLimit(getHandle(), angularUpperLimit);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Vector3 getAngularLowerLimit() {
        Vector3 value = Vector3.ZERO;
        try {
            value = Node.getNodeApi().generic6DOFConstraintGetAngularLowerLimit(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public Generic6DOFConstraint setAngularLowerLimit(Vector3 angularLowerLimit) {
        Assertion.assertNotNull(angularLowerLimit, new ParamsException(500001,
            "angularLowerLimit can not be null"));
        try {
            Node.getNodeApi().generic6DOFConstraintSetAngularLowerLimit(getHandle(), angularLowerLimit);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Nothing in this class compares the linear upper bound with the lower one, so any ordering
     * between them is left to the caller.
     */
    public Vector3 getLinearUpperLimit() {
        Vector3 value = Vector3.ZERO;
        try {
            value = Node.getNodeApi().generic6DOFConstraintGetLinearUpperLimit(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public Generic6DOFConstraint setLinearUpperLimit(Vector3 linearUpperLimit) {
        Assertion.assertNotNull(linearUpperLimit, new ParamsException(500001,
            "linearUpperLimit can not be null"));
        try {
            Node.getNodeApi().generic6DOFConstraintSetLinearUpperLimit(getHandle(), linearUpperLimit);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Vector3 getLinearLowerLimit() {
        Vector3 value = Vector3.ZERO;
        try {
            value = Node.getNodeApi().generic6DOFConstraintGetLinearLowerLimit(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public Generic6DOFConstraint setLinearLowerLimit(Vector3 linearLowerLimit) {
        Assertion.assertNotNull(linearLowerLimit, new ParamsException(500001,
            "linearLowerLimit can not be null"));
        try {
            Node.getNodeApi().generic6DOFConstraintSetLinearLowerLimit(getHandle(), linearLowerLimit);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Sends the node's native pointer rather than the Node object, and returns void, so it cannot
     * be chained like the frame and limit setters.
     */
    @Override
    public void setNodeA(Node nodeA) {
        Assertion.assertNotNull(nodeA, new ParamsException(500001, "nodeA can not be null"));
        try {
            Node.getNodeApi().generic6DOFConstraintSetNodeA(getHandle(), nodeA.getNativePointer());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    @Override
    public void setNodeB(Node nodeB) {
        Assertion.assertNotNull(nodeB, new ParamsException(500001, "nodeB can not be null"));
        try {
            Node.getNodeApi().generic6DOFConstraintSetNodeB(getHandle(), nodeB.getNativePointer());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    @Override
    public ConstraintType getType() {
        // Defaults to 0, so a RemoteException maps to the first ConstraintType constant.
        int typeValue = 0;
        try {
            typeValue = Node.getNodeApi().generic6DOFConstraintGetType(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        // The remote integer is used as an index into ConstraintType.values(), so it must lie in
        // 0..values().length-1 or an ArrayIndexOutOfBoundsException follows; reordering the enum
        // changes which constant each integer means.
        return ConstraintType.values()[typeValue];
    }

    /**
     * Its package-private create lets Descriptor build wrappers while the constructor stays
     * private; unlike the light Creator, it wraps any handle, including 0.
     */
    public static class Creator {
        private Creator() {
        }

        Generic6DOFConstraint create(long handle) {
            return new Generic6DOFConstraint(handle);
        }

        public static final class InstanceHolder {
            /**
             * Created once when InstanceHolder is first loaded, so getInstance needs no locking.
             */
            private static final Creator instance = new Creator();

            public static Creator getInstance() {
                return instance;
            }
        }
    }

    /**
     * Works on a Node rather than on a handle and is the entry point for attaching this constraint
     * type to a node.
     */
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
                // Asks the remote side to attach the component to this node's pointer; rst stays
                // false if the call throws.
                rst = Node.getNodeApi().addGeneric6DOFConstraintComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            // On success the wrapper's handle is the node's own pointer, so the component is
            // addressed through its node; on failure null is returned.
            return rst ? Creator.InstanceHolder.getInstance().create(node.getNativePointer()) : null;
        }

        @Override
        public void remove(Node node) {
            try {
                // A RemoteException is swallowed, so the caller gets no signal that removal
                // failed.
                Node.getNodeApi().removeGeneric6DOFConstraintComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
        }

        public boolean hasComponent(Node node) {
            // Stays false on RemoteException, so a failed probe reads as the component being
            // absent and get then returns null.
            boolean result = false;
            try {
                result = Node.getNodeApi().hasGeneric6DOFConstraintComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            return result;
        }

        @Override
        public Component get(Node node) {
            // Each call builds a new wrapper, so two get calls on the same node return distinct
            // objects over the same handle.
            return hasComponent(node) ? Creator.InstanceHolder.getInstance().create(node.getNativePointer()) : null;
        }
    }
}
