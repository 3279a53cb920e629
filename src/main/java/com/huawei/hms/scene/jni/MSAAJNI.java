package com.huawei.hms.scene.jni;

/**
 * Native values of the MSAA constants, read once when MSAA is initialised.
 *
 */
public final class MSAAJNI {
    /**
     * The sample counts run from 1 to 64 in powers of two, and each has its own native value.
     */
    public static native int getMSAAx1();

    public static native int getMSAAx2();

    public static native int getMSAAx4();

    public static native int getMSAAx8();

    public static native int getMSAAx16();

    public static native int getMSAAx32();

    public static native int getMSAAx64();
}
