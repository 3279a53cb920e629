package com.huawei.hms.scene.jni;

/**
 * Native values of the WrapMode constants, read once when WrapMode is initialised.
 *
 */
public final class WrapModeJNI {
    /**
     * Returns the native int for the NONE wrap mode.
     */
    public static native int getNONE();
}
