/*
 * Exposes a fixed constraint in the remote scene engine as a component. It carries frame positions
 * and rotations for each of its two nodes, plus the node links themselves. Each accessor sends the
 * wrapper's handle through Node's shared API. A RemoteException is swallowed, so getters return
 * ZERO, IDENTITY or node handle 0, and setters report nothing. Wrappers are made only by the
 * nested creator, which the descriptor calls after adding or finding the component on a node.
 * Unlike CylinderShape, these wrappers are not cached, so each successful create or get gives a
 * new object.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class FixedConstraint extends Component implements Constraint {
    /**
     * Private so that instances come only from FixedConstraintCreator.
     */
    private FixedConstraint(long nativeHandle) {
        super(nativeHandle);
    }

    /**
     * Gives the shared Descriptor used to add, query and remove this component on a node.
     */
    public static FixedConstraint.Descriptor descriptor() {
        return FixedConstraint.Descriptor.SingletonHolder.getInstance();
    }

    public Vector3 getFramePositionInA() {
        // ZERO is the fallback when the remote read fails, so it is indistinguishable from a real
        // zero offset.
        Vector3 result = Vector3.ZERO;
        try {
            result = Node.getNodeApi().fixedConstraintGetFramePositionInA(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return result;
    }

    public Vector3 getFramePositionInB() {
        Vector3 result = Vector3.ZERO;
        try {
            result = Node.getNodeApi().fixedConstraintGetFramePositionInB(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return result;
    }

    public Quaternion getFrameRotationInA() {
        // IDENTITY is returned if the remote call throws, which looks the same as an unrotated
        // frame.
        Quaternion result = Quaternion.IDENTITY;
        try {
            result = Node.getNodeApi().fixedConstraintGetFrameRotationInA(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return result;
    }

    public Quaternion getFrameRotationInB() {
        Quaternion result = Quaternion.IDENTITY;
        try {
            result = Node.getNodeApi().fixedConstraintGetFrameRotationInB(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return result;
    }

    public FixedConstraint setFramePositionInA(Vector3 framePositionInA) {
        // The argument is checked against null with a ParamsException before the remote call. A
        // failed remote call is ignored, and this is returned either way so that calls can be
        // chained.
        Assertion.assertNotNull(framePositionInA, new ParamsException(500001, "framePositionInA can not be null"));
        try {
            Node.getNodeApi().fixedConstraintSetFramePositionInA(getHandle(), framePositionInA);
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return this;
    }

    public FixedConstraint setFramePositionInB(Vector3 framePositionInB) {
        Assertion.assertNotNull(framePositionInB, new ParamsException(500001, "framePositionInB can not be null"));
        try {
            Node.getNodeApi().fixedConstraintSetFramePositionInB(getHandle(), framePositionInB);
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return this;
    }

    public FixedConstraint setFrameRotationInA(Quaternion frameRotationInA) {
        Assertion.assertNotNull(frameRotationInA, new ParamsException(500001, "frameRotationInA can not be null"));
        try {
            Node.getNodeApi().fixedConstraintSetFrameRotationInA(getHandle(), frameRotationInA);
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return this;
    }

    public FixedConstraint setFrameRotationInB(Quaternion frameRotationInB) {
        Assertion.assertNotNull(frameRotationInB, new ParamsException(500001, "frameRotationInB can not be null"));
        try {
            Node.getNodeApi().fixedConstraintSetFrameRotationInB(getHandle(), frameRotationInB);
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return this;
    }

    @Override
    public Node getNodeA() {
        // The handle stays 0 on a failed read and is still handed to the node cache, which turns
        // whatever handle it gets into a Node wrapper.
        long nodeHandle = 0L;
        try {
            nodeHandle = Node.getNodeApi().fixedConstraintGetNodeA(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return Node.NodeCache.NodeCacheHolder.get().getOrCreate(nodeHandle);
    }

    @Override
    public Node getNodeB() {
        long nodeHandle = 0L;
        try {
            nodeHandle = Node.getNodeApi().fixedConstraintGetNodeB(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return Node.NodeCache.NodeCacheHolder.get().getOrCreate(nodeHandle);
    }

    @Override
    public ConstraintType getType() {
        int result = 0;
        try {
            result = Node.getNodeApi().fixedConstraintGetType(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        // The remote int indexes ConstraintType by ordinal. For example, 0 gives FIXED, which is
        // also what a failed read yields. Any value outside 0 to 5 makes the lookup throw
        // ArrayIndexOutOfBoundsException.
        return ConstraintType.values()[result];
    }

    @Override
    public void setNodeA(Node nodeA) {
        // Only nodeA's handle crosses to the engine; the Node object itself is not kept here.
        Assertion.assertNotNull(nodeA, new ParamsException(500001, "nodeA can not be null"));
        try {
            Node.getNodeApi().fixedConstraintSetNodeA(getHandle(), nodeA.getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
    }

    @Override
    public void setNodeB(Node nodeB) {
        Assertion.assertNotNull(nodeB, new ParamsException(500001, "nodeB can not be null"));
        try {
            Node.getNodeApi().fixedConstraintSetNodeB(getHandle(), nodeB.getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
    }

    // Wraps native constraint handles in FixedConstraint objects.
    public static class FixedConstraintCreator {
        private FixedConstraintCreator() {
        }

        /**
         * Constructs a new wrapper on every call, with no lookup of an earlier one for the same
         * handle.
         */
        public FixedConstraint create(long handle) {
            return new FixedConstraint(handle);
        }

        public static final class SingletonHolder {
            private static final FixedConstraintCreator instance =
                    new FixedConstraintCreator();

            public static FixedConstraintCreator getInstance() {
                return instance;
            }
        }
    }

    /**
     * Routes add, has and remove requests for this component through Node's shared API, using the
     * node's handle as the key.
     */
    public static class Descriptor extends Component.Descriptor {
        @Override
        public Component create(Node node) {
            boolean result = false;
            try {
                result = Node.getNodeApi().addFixedConstraintComponent(node.getHandle());
            } catch (RemoteException ignore) {
                Placeholder.doNothing();
            }
            // Wraps the node's own handle rather than a separate component handle. A false result
            // or a RemoteException gives null.
            return result ? FixedConstraintCreator.SingletonHolder.getInstance().create(node.getHandle()) : null;
        }

        @Override
        public Component get(Node node) {
            // Returns null when the node lacks the component or the query fails. Otherwise it
            // returns a new wrapper each time.
            return hasComponent(node) ? FixedConstraintCreator.SingletonHolder.getInstance().create(node.getHandle()) : null;
        }

        @Override
        public void remove(Node node) {
            try {
                // Removal failures are swallowed, and wrappers created earlier keep their handle.
                Node.getNodeApi().removeFixedConstraintComponent(node.getHandle());
            } catch (RemoteException ignored) {
                Placeholder.doNothing();
            }
        }

        public boolean hasComponent(Node node) {
            boolean result = false;
            try {
                result = Node.getNodeApi().hasFixedConstraintComponent(node.getHandle());
            } catch (RemoteException ignored) {
                Placeholder.doNothing();
            }
            return result;
        }

        /**
         * Private so that SingletonHolder's instance is the only Descriptor.
         */
        private Descriptor() {
        }

        public static final class SingletonHolder {
            private static final FixedConstraint.Descriptor instance = new FixedConstraint.Descriptor();

            public static FixedConstraint.Descriptor getInstance() {
                return instance;
            }
        }
    }
}
