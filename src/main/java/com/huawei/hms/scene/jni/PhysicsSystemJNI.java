/*
 * Declares native calls on a physics system addressed by its native pointer: ray and sweep casts
 * that return a RayCastResultVector, the debug mode, and gravity.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.PhysicsSystem;
import com.huawei.hms.scene.physics.RayCastResultVector;

/**
 * Native physics system: casts, gravity and debug drawing.
 *
 */
public final class PhysicsSystemJNI {
    public static native long upcast(long cPtr);

    /**
     * rayCast takes a segment from one point to another, while sweepCast instead moves a shape
     * entity from one pose to another, each pose given as a position plus a rotation.
     */
    public static native RayCastResultVector rayCast(long cPtr, PhysicsSystem physicsSystem, Vector3 from, Vector3 to, long sceneCPtr);

    public static native RayCastResultVector sweepCast(long cPtr, long shapeEntityCPtr, long sceneCPtr, Vector3 fromPosition, Quaternion fromRotation, Vector3 toPosition, Quaternion toRotation);

    public static native void setDebugMode(long cPtr, PhysicsSystem physicsSystem, int debugMode);

    public static native void setGravity0(long cPtr, PhysicsSystem physicsSystem, float gravity);

    public static native void setGravity1(long cPtr, PhysicsSystem physicsSystem);
}
