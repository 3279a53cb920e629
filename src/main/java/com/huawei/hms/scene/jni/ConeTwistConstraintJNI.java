/*
 * Declares static native get/set pairs for a cone-twist constraint held on an entity: its two
 * linked entities, a translation-plus-rotation frame for each side, and three float spans. No call
 * carries a constraint handle of its own, since the scene pointer and the entity pointer together
 * select it, so both must belong to the entity that holds the constraint.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

/**
 * Native side of ConeTwistConstraint: every call takes the scene pointer and the entity pointer first.
 *
 */
public final class ConeTwistConstraintJNI {
    /**
     * Linked entities pass as long values, the same type as entityCPtr, so setEntityA and
     * setEntityB take a native pointer, not a Java object.
     */
    public static native long getEntityA(long sceneCPtr, long entityCPtr);

    public static native long getEntityB(long sceneCPtr, long entityCPtr);

    public static native void setEntityA(long sceneCPtr, long entityCPtr, long entityA);

    public static native void setEntityB(long sceneCPtr, long entityCPtr, long entityB);

    /**
     * Each frame has separate translation and rotation setters, so replacing a whole frame takes
     * two calls.
     */
    public static native Vector3 getTranslateFrameInA(long sceneCPtr, long entityCPtr);

    public static native void setTranslateFrameInA(long sceneCPtr, long entityCPtr, Vector3 translateFrameInA);

    public static native Vector3 getTranslateFrameInB(long sceneCPtr, long entityCPtr);

    public static native void setTranslateFrameInB(long sceneCPtr, long entityCPtr, Vector3 translateFrameInB);

    public static native Quaternion getRotationFrameInA(long sceneCPtr, long entityCPtr);

    public static native void setRotationFrameInA(long sceneCPtr, long entityCPtr, Quaternion rotationFrameInA);

    public static native Quaternion getRotationFrameInB(long sceneCPtr, long entityCPtr);

    public static native void setRotationFrameInB(long sceneCPtr, long entityCPtr, Quaternion rotationFrameInB);

    public static native float getSpanX(long sceneCPtr, long entityCPtr);

    public static native void setSpanX(long sceneCPtr, long entityCPtr, float spanX);

    public static native float getSpanY(long sceneCPtr, long entityCPtr);

    public static native void setSpanY(long sceneCPtr, long entityCPtr, float spanY);

    public static native float getSpanTwist(long sceneCPtr, long entityCPtr);

    public static native void setSpanTwist(long sceneCPtr, long entityCPtr, float spanTwist);
}
