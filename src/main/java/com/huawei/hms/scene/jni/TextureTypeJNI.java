package com.huawei.hms.scene.jni;

/**
 * Native values of the TextureType constants, read once when TextureType is initialised.
 *
 */
public final class TextureTypeJNI {
    /**
     * Returns the native int for the texture type.
     */
    public static native int get();
}
