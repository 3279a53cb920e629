/*
 * Declares static native get/set pairs for a cylinder collision shape: its size as one Vector3
 * extent, and an origin split into translation, rotation and scale. Each call passes the shape's
 * native pointer with its Java Cylinder object, so the pointer must belong to that object.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.Cylinder;

/**
 * Accessors of a native cylinder collision shape; the shape is addressed by its native pointer.
 *
 */
public final class CylinderJNI {
    public static native Vector3 getExtent(long cPtr, Cylinder cylinder);

    public static native void setExtent(long cPtr, Cylinder cylinder, Vector3 extent);

    public static native Vector3 getTranslateOrigin(long cPtr, Cylinder cylinder);

    public static native void setTranslateOrigin(long cPtr, Cylinder cylinder, Vector3 translateOrigin);

    public static native Quaternion getRotationOrigin(long cPtr, Cylinder cylinder);

    public static native void setRotationOrigin(long cPtr, Cylinder cylinder, Quaternion rotationOrigin);

    public static native Vector3 getScaleOrigin(long cPtr, Cylinder cylinder);

    public static native void setScaleOrigin(long cPtr, Cylinder cylinder, Vector3 scaleOrigin);
}
