/*
 * Wraps a native hinge constraint component on a node. It exposes a pivot and an axis for each
 * side, float upper and lower limits and the two connected nodes, and each is read or written by
 * one remote call on the node API, keyed by the component handle. Reads swallow RemoteException
 * and fall back to ZERO, 0.0f, a 0L node pointer or type index 0. Vector3 and Node setters reject
 * null first. Descriptor attaches, detaches and probes the component, and on success builds the
 * wrapper through the Creator singleton with the node's native pointer as the handle.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Vector3;

public class HingeConstraint extends Component implements Constraint {
    /**
     * Private; only Creator.create builds instances, using the node pointer that Descriptor passes
     * as the handle.
     */
    private HingeConstraint(long handle) {
        super(handle);
    }

    /**
     * Returns the shared Descriptor singleton for adding, removing or finding this component on a
     * node.
     */
    public static Descriptor descriptor() {
        return Descriptor.InstanceHolder.getInstance();
    }

    public Vector3 getAxisB() {
        // On RemoteException ZERO is returned, which cannot be told apart from an axis actually
        // stored as zero.
        Vector3 value = Vector3.ZERO;
        try {
            value = Node.getNodeApi().hingeConstraintGetAxisB(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public HingeConstraint setAxisB(Vector3 axisB) {
        // Null is rejected with a ParamsException of code 500001 before any remote call is made.
        Assertion.assertNotNull(axisB, new ParamsException(500001,
            "axisB can not be null"));
        try {
            Node.getNodeApi().hingeConstraintSetAxisB(getHandle(), axisB);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        // Returning this allows chaining such as setPivotA(p).setAxisA(a).
        return this;
    }

    public Vector3 getAxisA() {
        Vector3 value = Vector3.ZERO;
        try {
            value = Node.getNodeApi().hingeConstraintGetAxisA(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public HingeConstraint setAxisA(Vector3 axisA) {
        Assertion.assertNotNull(axisA, new ParamsException(500001, "axisA can not be null"));
        try {
            Node.getNodeApi().hingeConstraintSetAxisA(getHandle(), axisA);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Vector3 getPivotA() {
        // The ZERO fallback is the same as a pivot at the origin, so a failed read is not visible
        // to the caller.
        Vector3 value = Vector3.ZERO;
        try {
            value = Node.getNodeApi().hingeConstraintGetPivotA(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public HingeConstraint setPivotA(Vector3 pivotA) {
        Assertion.assertNotNull(pivotA, new ParamsException(500001, "pivotA can not be null"));
        try {
            Node.getNodeApi().hingeConstraintSetPivotA(getHandle(), pivotA);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Vector3 getPivotB() {
        Vector3 value = Vector3.ZERO;
        try {
            value = Node.getNodeApi().hingeConstraintGetPivotB(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public HingeConstraint setPivotB(Vector3 pivotB) {
        Assertion.assertNotNull(pivotB, new ParamsException(500001, "pivotB can not be null"));
        try {
            Node.getNodeApi().hingeConstraintSetPivotB(getHandle(), pivotB);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public float getUpperLimit() {
        // 0.F on RemoteException, which is the same as a stored limit of zero.
        float value = 0.F;
        try {
            value = Node.getNodeApi().hingeConstraintGetUpperLimit(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    /**
     * A primitive float needs no null check; the value, NaN and infinities included, is forwarded
     * unchanged, and no ordering against the lower limit is enforced here.
     */
    public HingeConstraint setUpperLimit(float upperLimit) {
        try {
            Node.getNodeApi().hingeConstraintSetUpperLimit(getHandle(), upperLimit);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public float getLowerLimit() {
        float value = 0.F;
        try {
            value = Node.getNodeApi().hingeConstraintGetLowerLimit(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return value;
    }

    public HingeConstraint setLowerLimit(float lowerLimit) {
        try {
            Node.getNodeApi().hingeConstraintSetLowerLimit(getHandle(), lowerLimit);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    @Override
    public Node getNodeA() {
        // Stays 0L if the call throws, and that value still goes to the node cache lookup below.
        long nodeAPtr = 0L;
        try {
            nodeAPtr = Node.getNodeApi().hingeConstraintGetNodeA(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Node.NodeCache.NodeCacheHolder.get().getOrCreate(nodeAPtr);
    }

    @Override
    public void setNodeA(Node nodeA) {
        // Only the node's native pointer crosses to the remote side; returns void, so unlike the
        // pivot and axis setters it cannot be chained.
        Assertion.assertNotNull(nodeA, new ParamsException(500001, "nodeA can not be null"));
        try {
            Node.getNodeApi().hingeConstraintSetNodeA(getHandle(), nodeA.getNativePointer());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    @Override
    public Node getNodeB() {
        long nodeBPtr = 0L;
        try {
            nodeBPtr = Node.getNodeApi().hingeConstraintGetNodeB(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Node.NodeCache.NodeCacheHolder.get().getOrCreate(nodeBPtr);
    }

    @Override
    public void setNodeB(Node nodeB) {
        Assertion.assertNotNull(nodeB, new ParamsException(500001, "nodeB can not be null"));
        try {
            Node.getNodeApi().hingeConstraintSetNodeB(getHandle(), nodeB.getNativePointer());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    @Override
    public ConstraintType getType() {
        // Stays 0 on RemoteException, which selects the first ConstraintType constant.
        int typeValue = 0;
        try {
            typeValue = Node.getNodeApi().hingeConstraintGetType(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        // The returned integer indexes ConstraintType.values(), so a value outside
        // 0..values().length-1 throws ArrayIndexOutOfBoundsException.
        return ConstraintType.values()[typeValue];
    }

    /**
     * Keeps construction package-private for Descriptor; it wraps any handle, including 0.
     */
    public static class Creator {
        private Creator() {
        }

        HingeConstraint create(long handle) {
            return new HingeConstraint(handle);
        }

        public static final class InstanceHolder {
            /**
             * Built once when the holder class initializes, so getInstance needs no
             * synchronization.
             */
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
                // Attaches the component to this node's pointer; rst stays false if the remote
                // call throws.
                rst = Node.getNodeApi().addHingeConstraintComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            // The new wrapper's handle is the node pointer itself; null is returned when attaching
            // failed.
            return rst ? Creator.InstanceHolder.getInstance().create(node.getNativePointer()) : null;
        }

        @Override
        public void remove(Node node) {
            try {
                // Failures are swallowed, so removal gives the caller no result.
                Node.getNodeApi().removeHingeConstraintComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
        }

        public boolean hasComponent(Node node) {
            // Stays false on RemoteException, so a failed probe reads as absent.
            boolean result = false;
            try {
                result = Node.getNodeApi().hasHingeConstraintComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            return result;
        }

        @Override
        public Component get(Node node) {
            // Builds a fresh wrapper on every call, so repeated calls return different objects
            // over one handle.
            return hasComponent(node) ? Creator.InstanceHolder.getInstance().create(node.getNativePointer()) : null;
        }
    }
}
