package com.huawei.hms.scene.jni;

/**
 * Native values of the BlendFunction constants, read once when BlendFunction is initialised.
 *
 */
public final class BlendFunctionJNI {
    /**
     * Returns the native int for Zero, so the Java constant follows native code.
     */
    public static native int getZero();
}
