package com.huawei.hms.scene.jni;

/**
 * Native values of the BasicType constants, read once when BasicType is initialised.
 *
 */
public final class BasicTypeJNI {
    /**
     * Returns the native int for UndefinedType. VertexStream.format holds BasicType constants.
     */
    public static native int getUndefinedType();
}
