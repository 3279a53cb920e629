package com.huawei.hms.scene.jni;

/**
 * Native values of the PrimitiveType constants, read once when PrimitiveType is initialised.
 *
 */
public final class PrimitiveTypeJNI {
    /**
     * Returns the native int for the point list primitive.
     */
    public static native int getPointList();
}
