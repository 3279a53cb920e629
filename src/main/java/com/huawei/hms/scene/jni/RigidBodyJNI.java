/*
 * Declares static native calls for a rigid body held on an entity, selected on every call by the
 * scene pointer and entity pointer. Apply calls push forces, impulses and torques into the body,
 * and get/set pairs cover mass, friction, restitution, damping, velocities, CCD settings,
 * collision group and mask, and the kinematic flag.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Vector3;

/**
 * Native side of RigidBody: every call takes the scene pointer and the entity pointer first.
 *
 */
public final class RigidBodyJNI {
    /**
     * Force and impulse calls take a Vector3 point along with the vector, and the Local variants
     * take the same arguments as the plain ones.
     */
    public static native void applyForce(long sceneCPtr, long entityCPtr, Vector3 force, Vector3 point);

    public static native void applyImpulse(long sceneCPtr, long entityCPtr, Vector3 force, Vector3 point);

    public static native void applyLocalForce(long sceneCPtr, long entityCPtr, Vector3 force, Vector3 point);

    public static native void applyLocalImpulse(long sceneCPtr, long entityCPtr, Vector3 force, Vector3 point);

    /**
     * Torque calls take only the torque vector, with no point, in plain, impulse and Local forms.
     */
    public static native void applyTorque(long sceneCPtr, long entityCPtr, Vector3 torque);

    public static native void applyTorqueImpulse(long sceneCPtr, long entityCPtr, Vector3 torque);

    public static native void applyLocalTorque(long sceneCPtr, long entityCPtr, Vector3 torque);

    public static native void applyLocalTorqueImpulse(long sceneCPtr, long entityCPtr, Vector3 torque);

    public static native float getMass(long sceneCPtr, long entityCPtr);

    public static native void setMass(long sceneCPtr, long entityCPtr, float mass);

    public static native float getFriction(long sceneCPtr, long entityCPtr);

    public static native void setFriction(long sceneCPtr, long entityCPtr, float friction);

    public static native float getRestitution(long sceneCPtr, long entityCPtr);

    public static native void setRestitution(long sceneCPtr, long entityCPtr, float restitution);

    /**
     * Linear and angular damping are separate floats, each with its own get and set.
     */
    public static native float getLinearDamping(long sceneCPtr, long entityCPtr);

    public static native void setLinearDamping(long sceneCPtr, long entityCPtr, float linearDamping);

    public static native float getAngularDamping(long sceneCPtr, long entityCPtr);

    public static native void setAngularDamping(long sceneCPtr, long entityCPtr, float angularDamping);

    public static native Vector3 getLinearVelocity(long sceneCPtr, long entityCPtr);

    public static native void setLinearVelocity(long sceneCPtr, long entityCPtr, Vector3 linearVelocity);

    public static native Vector3 getAngularVelocity(long sceneCPtr, long entityCPtr);

    public static native void setAngularVelocity(long sceneCPtr, long entityCPtr, Vector3 angularVelocity);

    /**
     * CCD settings are a motion threshold and a sphere radius, both floats.
     */
    public static native float getCCDMotionThreshold(long sceneCPtr, long entityCPtr);

    public static native void setCCDMotionThreshold(long sceneCPtr, long entityCPtr, float cCDMotionThreshold);

    public static native float getCCDSphereRadius(long sceneCPtr, long entityCPtr);

    public static native void setCCDSphereRadius(long sceneCPtr, long entityCPtr, float cCDSphereRadius);

    /**
     * Group and mask are shorts, unlike the other properties, so their values must fit in 16 bits.
     */
    public static native short getGroup(long sceneCPtr, long entityCPtr);

    public static native void setGroup(long sceneCPtr, long entityCPtr, short group);

    public static native short getMask(long sceneCPtr, long entityCPtr);

    public static native void setMask(long sceneCPtr, long entityCPtr, short mask);

    public static native boolean getIsKineMatic(long sceneCPtr, long entityCPtr);

    public static native void setIsKineMatic(long sceneCPtr, long entityCPtr, boolean isKineMatic);
}
