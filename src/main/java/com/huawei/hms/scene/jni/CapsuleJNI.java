/*
 * Gets and sets a native capsule shape's height and radius as floats, as well as its origin
 * translation, rotation and scale. As in BoxJNI, each call passes the native pointer together with
 * the Java Capsule object.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.Capsule;

/**
 * Accessors of a native capsule collision shape; the shape is addressed by its native pointer.
 *
 */
public final class CapsuleJNI {
    /**
     * Height and radius are plain floats, and no range is checked on the Java side, so any value
     * reaches native code as given.
     */
    public static native float getHeight(long cPtr, Capsule capsule);

    public static native void setHeight(long cPtr, Capsule capsule, float height);

    public static native float getRadius(long cPtr, Capsule capsule);

    public static native void setRadius(long cPtr, Capsule capsule, float radius);

    /**
     * The origin setters take a Vector3 for translation and scale and a Quaternion for rotation,
     * matching the types their getters return.
     */
    public static native Vector3 getTranslateOrigin(long cPtr, Capsule capsule);

    public static native void setTranslateOrigin(long cPtr, Capsule capsule, Vector3 translateOrigin);

    public static native Quaternion getRotationOrigin(long cPtr, Capsule capsule);

    public static native void setRotationOrigin(long cPtr, Capsule capsule, Quaternion rotationOrigin);

    public static native Vector3 getScaleOrigin(long cPtr, Capsule capsule);

    public static native void setScaleOrigin(long cPtr, Capsule capsule, Vector3 scaleOrigin);
}
