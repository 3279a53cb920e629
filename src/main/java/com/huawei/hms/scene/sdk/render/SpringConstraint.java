package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

import java.util.Objects;

/**
 * Spring constraints
 *
 */
public class SpringConstraint extends Component implements Constraint {
    /**
     * The handle is the owning node's native pointer, as passed by Descriptor.create and
     * Descriptor.get.
     */
    private SpringConstraint(long handle) {
        super(handle);
    }

    /**
     * Ordinals are exchanged with the node API as ints, so reordering these constants changes what
     * setAxis sends and what getAxis decodes.
     */
    public enum AxisType {
        /** X-axis displacement limit is valid. */
        AXIS_X,
        /** Y-axis displacement limit is valid. */
        AXIS_Y,
        /** Z-axis displacement limit is valid. */
        AXIS_Z,
        /** Rotation angle limit around X axis is valid. */
        AXIS_X_R,
        /** Rotation angle limit around Y axis is valid. */
        AXIS_Y_R,
        /** Rotation angle limit around Z axis is valid. */
        AXIS_Z_R
    }
    /**
     * Get the descriptor instance.
     *
     * @return {@link SpringConstraint.Descriptor}
     */
    public static SpringConstraint.Descriptor descriptor() {
        // Always the same shared Descriptor.
        return Descriptor.DescriptorHolder.getInstance();
    }

    /**
     * Get angular lower limit.
     *
     * @return vector that contains angular lower limits
     */
    public Vector3 getAngularLowerLimit() {
        // Like every getter in this class, a failed remote call returns the initial default
        // instead of throwing.
        Vector3 angularLowerLimit = Vector3.ZERO;
        try {
            angularLowerLimit = Node.getNodeApi().springConstraintGetAngularLowerLimit(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return angularLowerLimit;
    }

    /**
     * Get angular upper limit.
     *
     * @return vector that contains angular upper limits
     */
    public Vector3 getAngularUpperLimit() {
        Vector3 angularUpperLimit = Vector3.ZERO;
        try {
            angularUpperLimit = Node.getNodeApi().springConstraintGetAngularUpperLimit(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return angularUpperLimit;
    }

    /**
     * Get the {@link AxisType} that activates the spring feature.
     *
     * @return {@link AxisType}
     */
    public AxisType getAxis() {
        // A failed call leaves 0, which is reported as AXIS_X. A value outside 0..5 throws
        // ArrayIndexOutOfBoundsException.
        int axis = 0;
        try {
            axis = Node.getNodeApi().springConstraintGetAxis(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return AxisType.values()[axis];
    }

    /**
     * Get the damping value of the spring feature.
     *
     * @return damping
     */
    public float getDamping() {
        // A failure yields 0, the same as a damping of 0.
        float damping = 0.0f;
        try {
            damping = Node.getNodeApi().springConstraintGetDamping(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return damping;
    }

    /**
     * Get the position of the attachment point relative to node A.
     *
     * @return vector that indicates the position of the attachment point relative to node A
     */
    public Vector3 getFramePositionInA() {
        Vector3 framePositionInA = Vector3.ZERO;
        try {
            framePositionInA = Node.getNodeApi().springConstraintGetFramePositionInA(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return framePositionInA;
    }

    /**
     * Get the position of the attachment point relative to node B.
     *
     * @return vector that indicates the position of the attachment point relative to node B
     */
    public Vector3 getFramePositionInB() {
        Vector3 framePositionInB = Vector3.ZERO;
        try {
            framePositionInB = Node.getNodeApi().springConstraintGetFramePositionInB(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return framePositionInB;
    }

    /**
     * Get the rotation of the attachment point relative to node A.
     *
     * @return quaternion that indicates the rotation of the attachment point relative to node A
     */
    public Quaternion getFrameRotationInA() {
        // A failure yields IDENTITY, the same as an unrotated frame.
        Quaternion frameRotationInA = Quaternion.IDENTITY;
        try {
            frameRotationInA = Node.getNodeApi().springConstraintGetFrameRotationInA(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return frameRotationInA;
    }

    /**
     * Get the rotation of the attachment point relative to node B.
     *
     * @return quaternion that indicates the rotation of the attachment point relative to node B
     */
    public Quaternion getFrameRotationInB() {
        Quaternion frameRotationInB = Quaternion.IDENTITY;
        try {
            frameRotationInB = Node.getNodeApi().springConstraintGetFrameRotationInB(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return frameRotationInB;
    }

    /**
     * Get linear lower limit.
     *
     * @return vector that contains linear lower limits
     */
    public Vector3 getLinearLowerLimit() {
        Vector3 linearLowerLimit = Vector3.ZERO;
        try {
            linearLowerLimit = Node.getNodeApi().springConstraintGetLinearLowerLimit(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return linearLowerLimit;
    }

    /**
     * Get linear upper limit.
     *
     * @return vector that contains linear upper limits
     */
    public Vector3 getLinearUpperLimit() {
        Vector3 linearUpperLimit = Vector3.ZERO;
        try {
            linearUpperLimit = Node.getNodeApi().springConstraintGetLinearUpperLimit(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return linearUpperLimit;
    }

    /**
     * Get node A.
     *
     * @return node A
     */
    @Override
    public Node getNodeA() {
        // A failed call leaves the pointer at 0, which is still passed to the node cache.
        long nodeANativePointer = 0L;
        try {
            nodeANativePointer = Node.getNodeApi().springConstraintGetNodeA(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Node.NodeCache.NodeCacheHolder.get().getOrCreate(nodeANativePointer);
    }

    /**
     * Get node B.
     *
     * @return node B
     */
    @Override
    public Node getNodeB() {
        // A failed call leaves the pointer at 0, which is still passed to the node cache.
        long nodeBNativePointer = 0L;
        try {
            nodeBNativePointer = Node.getNodeApi().springConstraintGetNodeB(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Node.NodeCache.NodeCacheHolder.get().getOrCreate(nodeBNativePointer);
    }

    /**
     * Get stiffness.
     *
     * @return stiffness
     */
    public float getStiffness() {
        // A failure yields 0, the same as a stiffness of 0.
        float stiffness = 0.0f;
        try {
            stiffness = Node.getNodeApi().springConstraintGetStiffness(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return stiffness;
    }

    /**
     * Get constraint type.
     *
     * @return {@link Constraint.ConstraintType}
     */
    @Override
    public Constraint.ConstraintType getType() {
        // Decoded by ordinal. A failure gives the first ConstraintType constant, and a value past
        // the last constant throws ArrayIndexOutOfBoundsException.
        int type = 0;
        try {
            type = Node.getNodeApi().springConstraintGetType(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Constraint.ConstraintType.values()[type];
    }

    /**
     * Set angular lower limit.
     *
     * @param angularLowerLimit The values of the angular lower limit on the x, y, and z axes
     * @return {@link SpringConstraint}
     */
    public SpringConstraint setAngularLowerLimit(Vector3 angularLowerLimit) {
        // Lower and upper limits are set separately and never compared here, so nothing stops the
        // lower limit from exceeding the upper one.
        Assertion.assertNotNull(angularLowerLimit, new ParamsException(500001, "value can not be null"));
        try {
            Node.getNodeApi().springConstraintSetAngularLowerLimit(getHandle(), angularLowerLimit);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set angular upper limit.
     *
     * @param angularUpperLimit The values of the angular upper limit on the x, y, and z axes
     * @return {@link SpringConstraint}
     */
    public SpringConstraint setAngularUpperLimit(Vector3 angularUpperLimit) {
        Assertion.assertNotNull(angularUpperLimit, new ParamsException(500001, "value can not be null"));
        try {
            Node.getNodeApi().springConstraintSetAngularUpperLimit(getHandle(), angularUpperLimit);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the {@link AxisType} that activates the spring feature.
     *
     * @param axis {@link AxisType}
     * @return {@link SpringConstraint}
     */
    public SpringConstraint setAxis(AxisType axis) {
        // Sends the ordinal. A null axis throws NullPointerException here, since this setter has
        // no null assertion.
        try {
            Node.getNodeApi().springConstraintSetAxis(getHandle(), axis.ordinal());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the damping value of the spring feature.
     *
     * @param damping damping
     * @return {@link SpringConstraint}
     */
    public SpringConstraint setDamping(float damping) {
        // Damping has no range check; any float is passed through.
        try {
            Node.getNodeApi().springConstraintSetDamping(getHandle(), damping);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the position of the attachment point relative to node A.
     *
     * @param framePositionInA vector that indicates the position of the attachment point relative to node A
     * @return {@link SpringConstraint}
     */
    public SpringConstraint setFramePositionInA(Vector3 framePositionInA) {
        // Null is rejected before the remote call. Remote failures are ignored, and this is still
        // returned.
        Assertion.assertNotNull(framePositionInA, new ParamsException(500001, "framePositionInA can not be null"));
        try {
            Node.getNodeApi().springConstraintSetFramePositionInA(getHandle(), framePositionInA);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the position of the attachment point relative to node B.
     *
     * @param framePositionInB vector that indicates the position of the attachment point relative to node B
     * @return {@link SpringConstraint}
     */
    public SpringConstraint setFramePositionInB(Vector3 framePositionInB) {
        Assertion.assertNotNull(framePositionInB, new ParamsException(500001, "framePositionInB can not be null"));
        try {
            Node.getNodeApi().springConstraintSetFramePositionInB(getHandle(), framePositionInB);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the rotation of the attachment point relative to node A.
     *
     * @param frameRotationInA quaternion that indicates the rotation of the attachment point relative to node A
     * @return {@link SpringConstraint}
     */
    public SpringConstraint setFrameRotationInA(Quaternion frameRotationInA) {
        Assertion.assertNotNull(frameRotationInA, new ParamsException(500001, "frameRotationInA can not be null"));
        try {
            Node.getNodeApi().springConstraintSetFrameRotationInA(getHandle(), frameRotationInA);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the rotation of the attachment point relative to node B.
     *
     * @param frameRotationInB quaternion that indicates the rotation of the attachment point relative to node B
     * @return {@link SpringConstraint}
     */
    public SpringConstraint setFrameRotationInB(Quaternion frameRotationInB) {
        Assertion.assertNotNull(frameRotationInB, new ParamsException(500001, "frameRotationInB can not be null"));
        try {
            Node.getNodeApi().springConstraintSetFrameRotationInB(getHandle(), frameRotationInB);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set linear lower limit.
     *
     * @param linearLowerLimit The values of the linear lower limit on the x, y, and z axes
     * @return {@link SpringConstraint}
     */
    public SpringConstraint setLinearLowerLimit(Vector3 linearLowerLimit) {
        // Linear limits follow the same rule as angular ones: the lower and upper limits are not
        // checked against each other.
        Assertion.assertNotNull(linearLowerLimit, new ParamsException(500001, "value can not be null"));
        try {
            Node.getNodeApi().springConstraintSetLinearLowerLimit(getHandle(), linearLowerLimit);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set linear upper limit.
     *
     * @param linearUpperLimit The values of the linear upper limit on the x, y, and z axes
     * @return {@link SpringConstraint}
     */
    public SpringConstraint setLinearUpperLimit(Vector3 linearUpperLimit) {
        Assertion.assertNotNull(linearUpperLimit, new ParamsException(500001, "value can not be null"));
        try {
            Node.getNodeApi().springConstraintSetLinearUpperLimit(getHandle(), linearUpperLimit);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set node A.
     *
     * @param nodeA node A
     */
    @Override
    public void setNodeA(Node nodeA) {
        // Returns void, unlike the chainable setters, to match the Constraint method it overrides.
        // Only the node's native pointer is sent.
        Assertion.assertNotNull(nodeA, new ParamsException(500001, "nodeA can not be null"));
        try {
            Node.getNodeApi().springConstraintSetNodeA(getHandle(), nodeA.getNativePointer());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    /**
     * Set node B.
     *
     * @param nodeB node B
     */
    @Override
    public void setNodeB(Node nodeB) {
        Assertion.assertNotNull(nodeB, new ParamsException(500001, "nodeB can not be null"));
        try {
            Node.getNodeApi().springConstraintSetNodeB(getHandle(), nodeB.getNativePointer());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
    }

    /**
     * Set stiffness.
     *
     * @param stiffness stiffness
     * @return {@link SpringConstraint}
     */
    public SpringConstraint setStiffness(float stiffness) {
        // Stiffness has no range check; negative values are passed through unchanged.
        try {
            Node.getNodeApi().springConstraintSetStiffness(getHandle(), stiffness);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Describes a spring constraint component.
     */
    public static class Descriptor extends Component.Descriptor {
        private Descriptor() {
        }

        /**
         * Add a spring constraint component to the node.
         *
         * @param node The node to which the component is to be added
         * @return {@link SpringConstraint} Spring constraint component
         */
        @Override
        public Component create(Node node) {
            // Stays false if the remote call fails or the API reports failure, in which case null
            // is returned.
            boolean created = false;
            try {
                // The node is not null-checked, so a null node throws NullPointerException.
                created = Node.getNodeApi().addSpringConstraintComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            SpringConstraint constraint = null;
            if (created) {
                SpringConstraintFactory factory = SpringConstraintFactory.SpringConstraintFactoryHolder.getInstance();
                long nativePointer = node.getNativePointer();
                // A missing factory instance aborts with NullPointerException before any wrapper
                // is built.
                Objects.requireNonNull(factory);
                // Wrapped with the node's pointer, so the component's handle equals its node's.
                // Every call makes a new wrapper, so compare constraints by handle, not identity.
                constraint = new SpringConstraint(nativePointer);
            }
            return constraint;
        }


        /**
         * Obtain a spring constraint component from the node.
         *
         * @param node From which the component is to be obtained
         * @return {@link SpringConstraint} Spring constraint component
         */
        @Override
        public Component get(Node node) {
            // Returns null when the node lacks the component or the check itself fails.
            boolean hasComponent = hasComponent(node);
            SpringConstraint constraint = null;
            if (hasComponent) {
                SpringConstraintFactory factory = SpringConstraintFactory.SpringConstraintFactoryHolder.getInstance();
                long nativePointer = node.getNativePointer();
                Objects.requireNonNull(factory);
                // A fresh wrapper is made on each call, sharing the node's handle.
                constraint = new SpringConstraint(nativePointer);
            }
            return constraint;
        }

        /**
         * Check whether the node has a spring constraint component.
         *
         * @param node The node to be checked
         * @return {@code true} if the node has a spring constraint component, {@code false} otherwise
         */
        public boolean hasComponent(Node node) {
            // A failed remote call reads as "no component".
            boolean hasComponent = false;
            try {
                hasComponent = Node.getNodeApi().hasSpringConstraintComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            return hasComponent;
        }

        /**
         * Remove the spring constraint component from the node.
         *
         * @param node From which the component is to be removed
         */
        @Override
        public void remove(Node node) {
            // Nothing reports whether the removal happened, and remote failures are swallowed.
            try {
                Node.getNodeApi().removeSpringConstraintComponent(node.getNativePointer());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
        }

        /**
         * The shared Descriptor is created when this holder class is first loaded.
         */
        public static final class DescriptorHolder {
            private static final Descriptor INSTANCE = new Descriptor();

            public static Descriptor getInstance() {
                return INSTANCE;
            }
        }
    }

    /**
     * Factory class for spring constraint instances.
     */
    public static class SpringConstraintFactory {
        private SpringConstraintFactory() {
        }

        /**
         * The single factory instance is created when this holder class is first loaded.
         */
        public static final class SpringConstraintFactoryHolder {
            private static final SpringConstraintFactory INSTANCE = new SpringConstraintFactory();

            public static SpringConstraintFactory getInstance() {
                return INSTANCE;
            }
        }
    }
}
