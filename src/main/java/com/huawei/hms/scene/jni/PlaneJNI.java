package com.huawei.hms.scene.jni;

import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.Plane;

/**
 * Accessors of a native plane collision shape; the shape is addressed by its native pointer.
 *
 */
public final class PlaneJNI {
    /**
     * The plane is given by a normal and an offset, and each is set through its own call.
     */
    public static native Vector3 getNormal(long cPtr, Plane plane);

    public static native void setNormal(long cPtr, Plane plane, Vector3 normal);

    public static native float getOffset(long cPtr, Plane plane);

    public static native void setOffset(long cPtr, Plane plane, float offset);
}
