package com.huawei.hms.scene.jni;

/**
 * Native values of the CompareFunction constants, read once when CompareFunction is initialised.
 *
 */
public final class CompareFunctionJNI {
    /**
     * The returned int is the native constant and need not match any Java ordinal.
     */
    public static native int getLessEqual();
}
