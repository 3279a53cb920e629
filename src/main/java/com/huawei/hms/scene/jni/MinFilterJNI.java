package com.huawei.hms.scene.jni;

/**
 * Native values of the MinFilter constants, read once when MinFilter is initialised.
 *
 */
public final class MinFilterJNI {
    /**
     * This value is fetched independently of MagFilterJNI.getNONE.
     */
    public static native int getNONE();
}
