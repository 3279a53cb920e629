package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Vector3;

/**
 * The object for rigid body.
 */
public class RigidBody extends Component {
    /**
     * Instances are only created by the nested Descriptor, and each wraps the handle of the node
     * that owns the component rather than a separate component handle.
     */
    private RigidBody(long handle) {
        super(handle);
    }

    /**
     * Get a descriptor of rigid body.
     * Developers can add or remove rigid body for a node using the descriptor.
     * 
     * @return rigid body descriptor
     */
    public static Descriptor descriptor() {
        return Descriptor.DescriptorHolder.getInstance();
    }

    /**
     * Apply an eccentric force to the rigid body.
     * An eccentric force of the rigid body will be applied while the physical system updates.
     *
     * @param force force to apply
     * @param hitPoint the location of force applied
     * @return the rigid body self
     */
    public RigidBody applyForce(Vector3 force, Vector3 hitPoint) {
        Assertion.assertNotNull(force, new ParamsException(500001, "force can not be null"));
        Assertion.assertNotNull(hitPoint, new ParamsException(500001, "pivot can not be null"));
        try {
            Node.getNodeApi().rigidBodyApplyForce(getHandle(), force, hitPoint);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Apply an eccentric instantaneous force to the rigid body.
     * The impact force of the rigid body will be applied at the moment of the physical system update.
     *
     * @param impulse instantaneous force to apply
     * @param hitPoint the location of force applied
     * @return the rigid body self
     */
    public RigidBody applyImpulse(Vector3 impulse, Vector3 hitPoint) {
        Assertion.assertNotNull(impulse, new ParamsException(500001, "impulse can not be null"));
        Assertion.assertNotNull(hitPoint, new ParamsException(500001, "pivot can not be null"));
        try {
            Node.getNodeApi().rigidBodyApplyImpulse(getHandle(), impulse, hitPoint);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Exert a moment on this rigid body.
     * A moment on the rigid body will be applied while the physical system updates.
     * 
     * @param torque moment
     * @return the rigid body self
     */
    public RigidBody applyTorque(Vector3 torque) {
        Assertion.assertNotNull(torque, new ParamsException(500001, "torque can not be null"));
        try {
            Node.getNodeApi().rigidBodyApplyTorque(getHandle(), torque);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Impose a moment impact on the rigid body.
     * An instantaneous moment of the rigid body will be applied at the moment of the physical system update.
     * 
     * @param torque instantaneous moment
     * @return the rigid body self
     */
    public RigidBody applyTorqueImpulse(Vector3 torque) {
        Assertion.assertNotNull(torque, new ParamsException(500001, "torque can not be null"));
        try {
            Node.getNodeApi().rigidBodyApplyTorqueImpulse(getHandle(), torque);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Applies an eccentric force on the rigid body to the world coordinates
     * An eccentric force of the rigid body will be applied while the physical system updates.
     *
     * @param force force to apply
     * @param worldHitPoint the location of force applied
     * @return the rigid body self
     */
    public RigidBody applyWorldForce(Vector3 force, Vector3 worldHitPoint) {
        Assertion.assertNotNull(force, new ParamsException(500001, "force can not be null"));
        Assertion.assertNotNull(worldHitPoint, new ParamsException(500001, "pivot can not be null"));
        try {
            Node.getNodeApi().rigidBodyApplyWorldForce(getHandle(), force, worldHitPoint);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Applies an eccentric instantaneous force to the rigid body in world coordinates.
     * The impact force of the rigid body will be applied at the moment of the physical system update.
     *
     * @param worldImpulse instantaneous force to apply
     * @param worldHitPoint the location of force applied
     * @return the rigid body self
     */
    public RigidBody applyWorldImpulse(Vector3 worldImpulse, Vector3 worldHitPoint) {
        Assertion.assertNotNull(worldImpulse, new ParamsException(500001, "impulse can not be null"));
        Assertion.assertNotNull(worldHitPoint, new ParamsException(500001, "pivot can not be null"));
        try {
            Node.getNodeApi().rigidBodyApplyWorldImpulse(getHandle(), worldImpulse, worldHitPoint);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Exert a moment in world coordinates on this rigid body.
     * A moment on the rigid body will be applied while the physical system updates.
     * 
     * @param worldTorque moment
     * @return the rigid body self
     */
    public RigidBody applyWorldTorque(Vector3 worldTorque) {
        Assertion.assertNotNull(worldTorque, new ParamsException(500001, "torque can not be null"));
        try {
            Node.getNodeApi().rigidBodyApplyWorldTorque(getHandle(), worldTorque);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Impose a moment impact on the rigid body.
     * An instantaneous moment of the rigid body will be applied at the moment of the physical system update.
     * 
     * @param worldTorque instantaneous moment
     * @return the rigid body self
     */
    public RigidBody applyWorldTorqueImpulse(Vector3 worldTorque) {
        Assertion.assertNotNull(worldTorque, new ParamsException(500001, "torque can not be null"));
        try {
            Node.getNodeApi().rigidBodyApplyWorldTorqueImpulse(getHandle(), worldTorque);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Get the angular damping.
     * Gets the coefficient of angular damping that reduces the rotational velocity of an object.
     * 
     * @return the angular damping
     */
    public float getAngularDamping() {
        // 0 is returned when the remote call fails, so callers cannot tell a failure from a real
        // damping of zero.
        float rigidBodyGetAngularDamping = 0f;
        try {
            rigidBodyGetAngularDamping = Node.getNodeApi().rigidBodyGetAngularDamping(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return rigidBodyGetAngularDamping;
    }

    /**
     * Get the angular velocity of this rigid body.
     * 
     * @return the angular velocity
     */
    public Vector3 getAngularVelocity() {
        // Vector3.ZERO is the fallback result when the remote call fails.
        Vector3 vector3 = Vector3.ZERO;
        try {
            vector3 = Node.getNodeApi().rigidBodyGetAngularVelocity(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return vector3;
    }

    /**
     * Get the threshold for CCD (continuous collision detection).
     * 
     * @return the threshold for CCD
     */
    public float getCCDMotionThreshold() {
        // 0 is returned if the remote call fails.
        float rigidBodyGetCCDMotionThreshold = 0f;
        try {
            rigidBodyGetCCDMotionThreshold = Node.getNodeApi().rigidBodyGetCCDMotionThreshold(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return rigidBodyGetCCDMotionThreshold;
    }

    /**
     * Get the radius of CCD (continuous collision detection).
     * 
     * @return the radius of CCD
     */
    public float getCCDSphereRadius() {
        // 0 is returned if the remote call fails.
        float rigidBodyGetCCDSphereRadius = 0f;
        try {
            rigidBodyGetCCDSphereRadius = Node.getNodeApi().rigidBodyGetCCDSphereRadius(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return rigidBodyGetCCDSphereRadius;
    }

    /**
     * Get the friction value of a rigid body.
     * 
     * @return the friction value
     */
    public float getFriction() {
        // 0 is returned if the remote call fails, which is indistinguishable from a frictionless
        // body.
        float rigidBodyGetFriction = 0f;
        try {
            rigidBodyGetFriction = Node.getNodeApi().rigidBodyGetFriction(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return rigidBodyGetFriction;
    }

    /**
     * Gets the group that the object belongs to.
     * Only when the collision groups of the two rigid bodies meet the collision rules, the actual collision can be carried out
     * 
     * @return the group that the object belongs to
     */
    public short getGroup() {
        // 0 is returned if the remote call fails.
        short group = (short) 0;
        try {
            // The remote value is narrowed to short, so only its low 16 bits survive. For example,
            // a remote 65537 would come back as 1.
            group = (short) Node.getNodeApi().rigidBodyGetGroup(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return group;
    }

    /**
     * Get the linear damping coefficient.
     * Gets the coefficient of linear damping that reduces the speed of an object.
     * 
     * @return the linear damping coefficient
     */
    public float getLinearDamping() {
        float rigidBodyGetLinearDamping = 0f;
        try {
            rigidBodyGetLinearDamping = Node.getNodeApi().rigidBodyGetLinearDamping(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return rigidBodyGetLinearDamping;
    }

    /**
     * Get the linear speed of the rigid body.
     * 
     * @return the linear velocity
     */
    public Vector3 getLinearVelocity() {
        Vector3 vector3 = Vector3.ZERO;
        try {
            vector3 = Node.getNodeApi().rigidBodyGetLinearVelocity(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return vector3;
    }

    /**
     * Gets the group that the object matches with during collision detection. 
     * Whether the collision area of the two rigid bodies must be covered by the mask of the other object, the collision test can be performed.
     * 
     * @return the group that the object matches with
     */
    public short getMask() {
        // 0 is returned if the remote call fails.
        short mask = (short) 0;
        try {
            // The mask is narrowed to short in the same way as the group, keeping only the low 16
            // bits.
            mask = (short) Node.getNodeApi().rigidBodyGetMask(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return mask;
    }

    /**
     * Returns the body's mass, or 0 if the remote call fails.
     */
    public float getMass() {
        float rigidBodyGetMass = 0f;
        try {
            rigidBodyGetMass = Node.getNodeApi().rigidBodyGetMass(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return rigidBodyGetMass;
    }

    /**
     * Get the restitution coefficient.
     * Specify the values to keep bounce after the collision occurs.
     * 
     * @return the restitution coefficient
     */
    public float getRestitution() {
        // 0 is returned if the remote call fails.
        float rigidBodyGetRestitution = 0f;
        try {
            rigidBodyGetRestitution = Node.getNodeApi().rigidBodyGetRestitution(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return rigidBodyGetRestitution;
    }

    /**
     * Get the kinematic status of this rigid body.
     * 
     * @return true for means this rigid body is kinematic.
     */
    public boolean isKinematic() {
        // false is returned if the remote call fails, so a failure reads as a dynamic body.
        boolean rigidBodyIsKinematic = false;
        try {
            rigidBodyIsKinematic = Node.getNodeApi().rigidBodyIsKinematic(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return rigidBodyIsKinematic;
    }

    /**
     * Sets the angular decay values affected by the partial forces of the rigid body application.
     * 
     * @param angularDamping the angular damping
     * @return the rigid body self
     */
    public RigidBody setAngularDamping(float angularDamping) {
        try {
            Node.getNodeApi().rigidBodySetAngularDamping(getHandle(), angularDamping);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the angular velocity of this rigid body.
     * 
     * @param angularVelocity the angular velocity
     * @return the rigid body self
     */
    public RigidBody setAngularVelocity(Vector3 angularVelocity) {
        try {
            Node.getNodeApi().rigidBodySetAngularVelocity(getHandle(), angularVelocity);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the threshold for CCD (continuous collision detection).
     * 
     * @param threshold the threshold for CCD
     * @return the rigid body self
     */
    public RigidBody setCCDMotionThreshold(float threshold) {
        try {
            Node.getNodeApi().rigidBodySetCCDMotionThreshold(getHandle(), threshold);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the radius of CCD (continuous collision detection).
     * 
     * @param radius the radius of CCD
     * @return the rigid body self
     */
    public RigidBody setCCDSphereRadius(float radius) {
        try {
            Node.getNodeApi().rigidBodySetCCDSphereRadius(getHandle(), radius);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the friction value of a rigid body.
     * 
     * @param friction the friction value
     * @return the rigid body self
     */
    public RigidBody setFriction(float friction) {
        try {
            Node.getNodeApi().rigidBodySetFriction(getHandle(), friction);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the group that the object belongs to.
     * Only when the collision groups of the two rigid bodies meet the collision rules, the actual collision can be carried out
     * 
     * @param group the group that the object belongs to
     * @return the rigid body self
     */
    public RigidBody setGroup(short group) {
        try {
            Node.getNodeApi().rigidBodySetGroup(getHandle(), group);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set whether the current object is non-dynamic.
     * Dynamic objects are only affected by physical systems when running. Non-dynamic objects act like immovable objects in the system.
     * 
     * @param kinematic Dynamic objects are only affected by physical systems when running. Non-dynamic objects act like immovable objects in the system.
     * @return the rigid body self
     */
    public RigidBody setKinematic(boolean kinematic) {
        try {
            Node.getNodeApi().rigidBodySetKinematic(getHandle(), kinematic);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the linear damping coefficient.
     * The linear decay coefficient that slows down an object.
     * 
     * @param damping the linear damping coefficient
     * @return the rigid body self
     */
    public RigidBody setLinearDamping(float damping) {
        try {
            Node.getNodeApi().rigidBodySetLinearDamping(getHandle(), damping);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }
    
    /**
     * Set the linear speed of the rigid body.
     * 
     * @param linearVelocity the linear velocity
     * @return the rigid body self
     */
    public RigidBody setLinearVelocity(Vector3 linearVelocity) {
        try {
            Node.getNodeApi().rigidBodySetLinearVelocity(getHandle(), linearVelocity);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Sets the group that the object matches with during collision detection. 
     * Whether the collision area of the two rigid bodies must be covered by the mask of the other object, the collision test can be performed.
     * 
     * @param mask the mask of the object matches with
     * @return the rigid body self
     */
    public RigidBody setMask(short mask) {
        try {
            Node.getNodeApi().rigidBodySetMask(getHandle(), mask);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the mass of the rigid body.
     * 
     * @param mass the mass
     * @return the rigid body self
     */
    public RigidBody setMass(float mass) {
        try {
            Node.getNodeApi().rigidBodySetMass(getHandle(), mass);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the restitution coefficient.
     * Specify the values to keep bounce after the collision occurs.
     * 
     * @param restitution the restitution coefficient
     * @return the rigid body self
     */
    public RigidBody setRestitution(float restitution) {
        try {
            Node.getNodeApi().rigidBodySetRestitution(getHandle(), restitution);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Singleton factory consulted when rigid body instances are created.
     */
    public static class RigidBodyFactory {
        private RigidBodyFactory() {
        }

        public static final class RigidBodyFactoryHolder {
            private static final RigidBodyFactory instance = new RigidBodyFactory();

            public static RigidBodyFactory getInstance() {
                return instance;
            }
        }
    }

    /**
     * This is a singleton reached through descriptor(). It adds, looks up and removes the rigid
     * body component on a node.
     */
    public static class Descriptor extends Component.Descriptor {
        private Descriptor() {
        }

        /**
         * Add a rigid body for the specific node.
         * 
         * @param node the node which you want to add a rigid body
         * @return the rigid body instance added
         */
        @Override
        public Component create(Node node) {
            RigidBody rigidBody = null;
            boolean addRigidBodyComponent = false;
            try {
                addRigidBodyComponent = Node.getNodeApi().addRigidBodyComponent(node.getHandle());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            if (addRigidBodyComponent) {
                RigidBodyFactory instance = RigidBodyFactory.RigidBodyFactoryHolder.getInstance();
                long nodeHandle = node.getHandle();
                // The factory instance is only touched for its null check, since getClass throws
                // on null. Construction then goes straight through the private constructor.
                instance.getClass();
                rigidBody = new RigidBody(nodeHandle);
            }
            return rigidBody;
        }

        /**
         * Get the rigid body component of the node.
         * If there is one, a rigid body for it is returned,
         * otherwise null is returned.
         * 
         * @param node node
         * @return rigid body
         */
        @Override
        public Component get(Node node) {
            RigidBody rigidBody = null;
            if (hasComponent(node)) {
                RigidBodyFactory instance = RigidBodyFactory.RigidBodyFactoryHolder.getInstance();
                long nodeHandle = node.getHandle();
                instance.getClass();
                rigidBody = new RigidBody(nodeHandle);
            }
            return rigidBody;
        }

        /**
         * Remove the rigid body component from the node.
         * 
         * @param node node
         */
        @Override
        public void remove(Node node) {
            try {
                Node.getNodeApi().removeRigidBodyComponent(node.getHandle());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
        }

        /*
         * Whether there is any rigid body component attached to this node.
         * True will return as long as there is one component.
         */
        public boolean hasComponent(Node node) {
            boolean hasRigidBodyComponent = false;
            try {
                hasRigidBodyComponent = Node.getNodeApi().hasRigidBodyComponent(node.getHandle());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            return hasRigidBodyComponent;
        }

        /**
         * The holder idiom gives a lazy, thread-safe single Descriptor.
         */
        public static final class DescriptorHolder {
            private static final Descriptor instance = new Descriptor();

            /* Singleton access point. */
            public static Descriptor getInstance() {
                return instance;
            }
        }
    }
}
