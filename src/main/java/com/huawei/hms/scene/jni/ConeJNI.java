/*
 * Declares static native get/set pairs for a cone collision shape: two floats, height and radius,
 * and an origin split into translation, rotation and scale. Each call passes the shape's native
 * pointer together with its Java Cone object, and the native library must be loaded first or the
 * call throws UnsatisfiedLinkError.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.Cone;

/**
 * Accessors of a native cone collision shape; the shape is addressed by its native pointer.
 *
 */
public final class ConeJNI {
    public static native float getHeight(long cPtr, Cone cone);

    public static native void setHeight(long cPtr, Cone cone, float height);

    public static native float getRadius(long cPtr, Cone cone);

    public static native void setRadius(long cPtr, Cone cone, float radius);

    public static native Vector3 getTranslateOrigin(long cPtr, Cone cone);

    public static native void setTranslateOrigin(long cPtr, Cone cone, Vector3 translateOrigin);

    public static native Quaternion getRotationOrigin(long cPtr, Cone cone);

    public static native void setRotationOrigin(long cPtr, Cone cone, Quaternion rotationOrigin);

    public static native Vector3 getScaleOrigin(long cPtr, Cone cone);

    public static native void setScaleOrigin(long cPtr, Cone cone, Vector3 scaleOrigin);
}
