package com.huawei.hms.scene.jni;

/**
 * Native values of the BlendEquation constants, read once when BlendEquation is initialised.
 *
 */
public final class BlendEquationJNI {
    /**
     * Returns the native int for Add, so the Java constant follows native code.
     */
    public static native int getAdd();
}
