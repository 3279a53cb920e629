/*
 * Exposes a cone-twist constraint held by the remote scene engine as a Java component. Each getter
 * and setter sends this wrapper's handle through Node's shared API and reads or writes one value.
 * A RemoteException is swallowed in every method, so getters fall back to ZERO, IDENTITY, 0f or
 * node handle 0, and setters return this as if they had succeeded. Wrappers come only from the
 * nested creator. The descriptor calls that creator after it adds or finds the component on a
 * node, so each successful create or get gives a new wrapper.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public class ConeTwistConstraint extends Component implements Constraint {
    /**
     * Private so that wrappers are built only by the nested ConeTwistConstraintCreator, which can
     * reach this constructor.
     */
    private ConeTwistConstraint(long nativeHandle) {
        super(nativeHandle);
    }

    /**
     * Returns the one shared Descriptor, which is the entry point for adding, finding and removing
     * this component on a node.
     */
    public static ConeTwistConstraint.Descriptor descriptor() {
        return Descriptor.SingletonHolder.getInstance();
    }

    public Vector3 getFramePositionInA() {
        // The result starts at Vector3.ZERO so that a failed remote read still returns a defined
        // value. Callers cannot tell that fallback from a real zero offset.
        Vector3 result = Vector3.ZERO;
        try {
            result = Node.getNodeApi().coneTwistConstraintGetFramePositionInA(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return result;
    }

    public Vector3 getFramePositionInB() {
        Vector3 result = Vector3.ZERO;
        try {
            result = Node.getNodeApi().coneTwistConstraintGetFramePositionInB(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return result;
    }

    public Quaternion getFrameRotationInA() {
        // IDENTITY is what comes back when the remote read fails, so it cannot be told apart from
        // a real unrotated frame.
        Quaternion result = Quaternion.IDENTITY;
        try {
            result = Node.getNodeApi().coneTwistConstraintGetFrameRotationInA(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return result;
    }

    public Quaternion getFrameRotationInB() {
        Quaternion result = Quaternion.IDENTITY;
        try {
            result = Node.getNodeApi().coneTwistConstraintGetFrameRotationInB(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return result;
    }

    public float getSpanTwist() {
        // 0f comes back both for a real zero span and for a failed remote read.
        float result = 0f;
        try {
            result = Node.getNodeApi().coneTwistConstraintGetSpanTwist(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return result;
    }

    public float getSpanX() {
        float result = 0f;
        try {
            result = Node.getNodeApi().coneTwistConstraintGetSpanX(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return result;
    }

    public float getSpanY() {
        float result = 0f;
        try {
            result = Node.getNodeApi().coneTwistConstraintGetSpanY(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return result;
    }

    public ConeTwistConstraint setFramePositionInA(Vector3 framePositionInA) {
        // The argument is checked against null with a ParamsException before the remote call.
        // Returning this lets setter calls be chained.
        Assertion.assertNotNull(framePositionInA, new ParamsException(500001, "framePositionInA can not be null"));
        try {
            Node.getNodeApi().coneTwistConstraintSetFramePositionInA(getHandle(), framePositionInA);
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return this;
    }

    public ConeTwistConstraint setFramePositionInB(Vector3 framePositionInB) {
        Assertion.assertNotNull(framePositionInB, new ParamsException(500001, "framePositionInB can not be null"));
        try {
            Node.getNodeApi().coneTwistConstraintSetFramePositionInB(getHandle(), framePositionInB);
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return this;
    }

    public ConeTwistConstraint setFrameRotationInA(Quaternion frameRotationInA) {
        Assertion.assertNotNull(frameRotationInA, new ParamsException(500001, "frameRotationInA can not be null"));
        try {
            Node.getNodeApi().coneTwistConstraintSetFrameRotationInA(getHandle(), frameRotationInA);
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return this;
    }

    public ConeTwistConstraint setFrameRotationInB(Quaternion frameRotationInB) {
        Assertion.assertNotNull(frameRotationInB, new ParamsException(500001, "frameRotationInB can not be null"));
        try {
            Node.getNodeApi().coneTwistConstraintSetFrameRotationInB(getHandle(), frameRotationInB);
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * The parameter is a primitive float, so there is no null check. The value is passed through
     * with no range checking on this side.
     */
    public ConeTwistConstraint setSpanTwist(float twist) {
        try {
            Node.getNodeApi().coneTwistConstraintSetSpanTwist(getHandle(), twist);
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return this;
    }

    public ConeTwistConstraint setSpanX(float span) {
        try {
            Node.getNodeApi().coneTwistConstraintSetSpanX(getHandle(), span);
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return this;
    }

    public ConeTwistConstraint setSpanY(float span) {
        try {
            Node.getNodeApi().coneTwistConstraintSetSpanY(getHandle(), span);
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return this;
    }

    @Override
    public Node getNodeA() {
        // The handle starts at 0 so that even a failed read reaches the node cache, which maps the
        // handle to a Node wrapper. The constraint itself keeps no Node reference.
        long nodeHandle = 0L;
        try {
            nodeHandle = Node.getNodeApi().coneTwistConstraintGetNodeA(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return Node.NodeCache.NodeCacheHolder.get().getOrCreate(nodeHandle);
    }

    @Override
    public Node getNodeB() {
        long nodeHandle = 0L;
        try {
            nodeHandle = Node.getNodeApi().coneTwistConstraintGetNodeB(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        return Node.NodeCache.NodeCacheHolder.get().getOrCreate(nodeHandle);
    }

    @Override
    public ConstraintType getType() {
        int result = 0;
        try {
            result = Node.getNodeApi().coneTwistConstraintGetType(getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
        // The remote int is used as an ordinal into ConstraintType. For example, 4 maps to
        // CONE_TWIST, and a failed read leaves 0, which maps to FIXED. A value outside 0 to 5
        // makes the array lookup throw ArrayIndexOutOfBoundsException.
        return ConstraintType.values()[result];
    }

    @Override
    public void setNodeA(Node nodeA) {
        // Only the node's handle is sent to the engine; this wrapper does not keep the Node. A
        // failed remote call returns silently.
        Assertion.assertNotNull(nodeA, new ParamsException(500001, "nodeA can not be null"));
        try {
            Node.getNodeApi().coneTwistConstraintSetNodeA(getHandle(), nodeA.getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
    }

    @Override
    public void setNodeB(Node nodeB) {
        Assertion.assertNotNull(nodeB, new ParamsException(500001, "nodeB can not be null"));
        try {
            Node.getNodeApi().coneTwistConstraintSetNodeB(getHandle(), nodeB.getHandle());
        } catch (RemoteException ignored) {
            Placeholder.doNothing();
        }
    }

    // Wraps native constraint handles in ConeTwistConstraint objects.
    public static class ConeTwistConstraintCreator {
        private ConeTwistConstraintCreator() {
        }

        /**
         * Builds a fresh wrapper on every call; it neither looks up nor stores an existing one.
         */
        public ConeTwistConstraint create(long handle) {
            return new ConeTwistConstraint(handle);
        }

        public static final class SingletonHolder {
            private static final ConeTwistConstraintCreator instance =
                    new ConeTwistConstraintCreator();

            public static ConeTwistConstraintCreator getInstance() {
                return instance;
            }
        }
    }

    /**
     * Adds, finds and removes the component on a Node, with each call keyed by the node's handle.
     */
    public static class Descriptor extends Component.Descriptor {
        @Override
        public Component create(Node node) {
            boolean result = false;
            try {
                result = Node.getNodeApi().addConeTwistConstraintComponent(node.getHandle());
            } catch (RemoteException ignore) {
                Placeholder.doNothing();
            }
            // The wrapper is built from the node's own handle, so the component is addressed
            // through its node. Null is returned when the add reports false or the remote call
            // fails.
            return result ? ConeTwistConstraintCreator.SingletonHolder.getInstance().create(node.getHandle()) : null;
        }

        @Override
        public Component get(Node node) {
            // Asks the engine whether the component exists and, if it does, wraps the node's
            // handle. A missing component or a failed query gives null.
            return hasComponent(node) ? ConeTwistConstraintCreator.SingletonHolder.getInstance().create(node.getHandle()) : null;
        }

        @Override
        public void remove(Node node) {
            try {
                // Failures are swallowed, so the caller gets no sign of whether the removal
                // happened. Wrappers made earlier still hold the same handle.
                Node.getNodeApi().removeConeTwistConstraintComponent(node.getHandle());
            } catch (RemoteException ignored) {
                Placeholder.doNothing();
            }
        }

        public boolean hasComponent(Node node) {
            boolean result = false;
            try {
                result = Node.getNodeApi().hasConeTwistConstraintComponent(node.getHandle());
            } catch (RemoteException ignored) {
                Placeholder.doNothing();
            }
            return result;
        }

        /**
         * Private so that the only instance is the one held by SingletonHolder.
         */
        private Descriptor() {
        }

        public static final class SingletonHolder {
            private static final Descriptor instance = new Descriptor();

            public static Descriptor getInstance() {
                return instance;
            }
        }
    }
}
