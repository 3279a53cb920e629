/*
 * Declares static native get/set pairs for a spring constraint held on an entity, selected by the
 * scene pointer and entity pointer: two linked entities, a translation-plus-rotation frame per
 * side, linear and angular lower and upper limits, and an int axis, stiffness and damping.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

/**
 * Native side of SpringConstraint: every call takes the scene pointer and the entity pointer first.
 *
 */
public final class SpringConstraintJNI {
    /**
     * Linked entities pass as long native pointers, the same type as entityCPtr.
     */
    public static native long getEntityA(long sceneCPtr, long entityCPtr);

    public static native long getEntityB(long sceneCPtr, long entityCPtr);

    public static native void setEntityA(long sceneCPtr, long entityCPtr, long entityA);

    public static native void setEntityB(long sceneCPtr, long entityCPtr, long entityB);

    /**
     * A frame's translation and rotation have separate setters, so changing one side's whole frame
     * takes two calls.
     */
    public static native Vector3 getTranslateFrameInA(long sceneCPtr, long entityCPtr);

    public static native void setTranslateFrameInA(long sceneCPtr, long entityCPtr, Vector3 translateFrameInA);

    public static native Vector3 getTranslateFrameInB(long sceneCPtr, long entityCPtr);

    public static native void setTranslateFrameInB(long sceneCPtr, long entityCPtr, Vector3 translateFrameInB);

    public static native Quaternion getRotationFrameInA(long sceneCPtr, long entityCPtr);

    public static native void setRotationFrameInA(long sceneCPtr, long entityCPtr, Quaternion rotationFrameInA);

    public static native Quaternion getRotationFrameInB(long sceneCPtr, long entityCPtr);

    public static native void setRotationFrameInB(long sceneCPtr, long entityCPtr, Quaternion rotationFrameInB);

    /**
     * Each limit is a Vector3, one component per axis, with lower and upper bounds for both linear
     * and angular motion.
     */
    public static native Vector3 getLinearLowerLimit(long sceneCPtr, long entityCPtr);

    public static native void setLinearLowerLimit(long sceneCPtr, long entityCPtr, Vector3 linearLowerLimit);

    public static native Vector3 getLinearUpperLimit(long sceneCPtr, long entityCPtr);

    public static native void setLinearUpperLimit(long sceneCPtr, long entityCPtr, Vector3 linearUpperLimit);

    public static native Vector3 getAngularLowerLimit(long sceneCPtr, long entityCPtr);

    public static native void setAngularLowerLimit(long sceneCPtr, long entityCPtr, Vector3 angularLowerLimit);

    public static native Vector3 getAngularUpperLimit(long sceneCPtr, long entityCPtr);

    public static native void setAngularUpperLimit(long sceneCPtr, long entityCPtr, Vector3 angularUpperLimit);

    /**
     * The axis is a single int, while stiffness and damping are single floats rather than per-axis
     * Vector3 values like the limits.
     */
    public static native int getAxis(long sceneCPtr, long entityCPtr);

    public static native void setAxis(long sceneCPtr, long entityCPtr, int axis);

    public static native float getStiffness(long sceneCPtr, long entityCPtr);

    public static native void setStiffness(long sceneCPtr, long entityCPtr, float stiffness);

    public static native float getDamping(long sceneCPtr, long entityCPtr);

    public static native void setDamping(long sceneCPtr, long entityCPtr, float damping);
}
