/*
 * Declares static native get/set pairs for a sphere collision shape: a float radius and an origin
 * split into translation, rotation and scale. Each call passes the shape's native pointer with its
 * Java Sphere object.
 */
package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.Sphere;

/**
 * Accessors of a native sphere collision shape; the shape is addressed by its native pointer.
 *
 */
public final class SphereJNI {
    public static native float getRadius(long cPtr, Sphere sphere);

    public static native void setRadius(long cPtr, Sphere sphere, float radius);

    /**
     * The three origin parts are set by separate calls.
     */
    public static native Vector3 getTranslateOrigin(long cPtr, Sphere sphere);

    public static native void setTranslateOrigin(long cPtr, Sphere sphere, Vector3 translateOrigin);

    public static native Quaternion getRotationOrigin(long cPtr, Sphere sphere);

    public static native void setRotationOrigin(long cPtr, Sphere sphere, Quaternion rotationOrigin);

    public static native Vector3 getScaleOrigin(long cPtr, Sphere sphere);

    public static native void setScaleOrigin(long cPtr, Sphere sphere, Vector3 scaleOrigin);
}
