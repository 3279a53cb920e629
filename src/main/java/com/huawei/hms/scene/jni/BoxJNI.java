/*
 * Gets and sets a native box shape's extent and its origin translation, rotation and scale. Each
 * call passes the native pointer together with the Java Box object, using Vector3 for extent,
 * translation and scale and Quaternion for rotation.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.Box;

/**
 * Accessors of a native box collision shape; the shape is addressed by its native pointer.
 *
 */
public final class BoxJNI {
    public static native Vector3 getExtent(long cPtr, Box box);

    public static native void setExtent(long cPtr, Box box, Vector3 extent);

    public static native Vector3 getTranslateOrigin(long cPtr, Box box);

    public static native void setTranslateOrigin(long cPtr, Box box, Vector3 translateOrigin);

    /**
     * Rotation alone uses a Quaternion instead of a Vector3.
     */
    public static native Quaternion getRotationOrigin(long cPtr, Box box);

    public static native void setRotationOrigin(long cPtr, Box box, Quaternion rotationOrigin);

    public static native Vector3 getScaleOrigin(long cPtr, Box box);

    public static native void setScaleOrigin(long cPtr, Box box, Vector3 scaleOrigin);
}
