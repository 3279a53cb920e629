package com.huawei.hms.scene.jni;

/**
 * Native values of the MagFilter constants, read once when MagFilter is initialised.
 *
 */
public final class MagFilterJNI {
    /**
     * This value is fetched independently of MinFilterJNI.getNONE.
     */
    public static native int getNONE();
}
