/*
 * Declares static native get/set pairs for a Point2Point constraint held on an entity: its two
 * linked entities and one Vector3 pivot per side. The scene and entity pointers select the
 * constraint on every call.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Vector3;

/**
 * Native side of Point2PointConstraint: every call takes the scene pointer and the entity pointer first.
 *
 */
public final class Point2PointConstraintJNI {
    /**
     * Linked entities are long native pointers, as entityCPtr is.
     */
    public static native long getEntityA(long sceneCPtr, long entityCPtr);

    public static native long getEntityB(long sceneCPtr, long entityCPtr);

    public static native void setEntityA(long sceneCPtr, long entityCPtr, long entityA);

    public static native void setEntityB(long sceneCPtr, long entityCPtr, long entityB);

    public static native Vector3 getPivotA(long sceneCPtr, long entityCPtr);

    public static native void setPivotA(long sceneCPtr, long entityCPtr, Vector3 pivotA);

    public static native Vector3 getPivotB(long sceneCPtr, long entityCPtr);

    public static native void setPivotB(long sceneCPtr, long entityCPtr, Vector3 pivotB);
}
