/*
 * Declares static native get/set pairs for a hinge constraint held on an entity: two linked
 * entities, a pivot point and an axis for each side, and float lower and upper limits. The scene
 * pointer and entity pointer select the constraint on every call.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Vector3;

/**
 * Native side of HingeConstraint: every call takes the scene pointer and the entity pointer first.
 *
 */
public final class HingeConstraintJNI {
    /**
     * Entities A and B are exchanged as long native pointers, the same type as entityCPtr.
     */
    public static native long getEntityA(long sceneCPtr, long entityCPtr);

    public static native long getEntityB(long sceneCPtr, long entityCPtr);

    public static native void setEntityA(long sceneCPtr, long entityCPtr, long entityA);

    public static native void setEntityB(long sceneCPtr, long entityCPtr, long entityB);

    /**
     * Pivot and axis are both Vector3 values, kept separately for side A and side B.
     */
    public static native Vector3 getPivotA(long sceneCPtr, long entityCPtr);

    public static native void setPivotA(long sceneCPtr, long entityCPtr, Vector3 pivotA);

    public static native Vector3 getPivotB(long sceneCPtr, long entityCPtr);

    public static native void setPivotB(long sceneCPtr, long entityCPtr, Vector3 pivotB);

    public static native Vector3 getAxisA(long sceneCPtr, long entityCPtr);

    public static native void setAxisA(long sceneCPtr, long entityCPtr, Vector3 axisA);

    public static native Vector3 getAxisB(long sceneCPtr, long entityCPtr);

    public static native void setAxisB(long sceneCPtr, long entityCPtr, Vector3 axisB);

    public static native float getLowerLimit(long sceneCPtr, long entityCPtr);

    public static native void setLowerLimit(long sceneCPtr, long entityCPtr, float lowerLimit);

    public static native float getUpperLimit(long sceneCPtr, long entityCPtr);

    public static native void setUpperLimit(long sceneCPtr, long entityCPtr, float upperLimit);
}
