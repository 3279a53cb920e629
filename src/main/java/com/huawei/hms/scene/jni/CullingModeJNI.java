package com.huawei.hms.scene.jni;

/**
 * Native values of the CullingMode constants, read once when CullingMode is initialised.
 *
 */
public final class CullingModeJNI {
    /**
     * Each culling mode value comes from native code, not from Java ordinals.
     */
    public static native int getBackMode();

    public static native int getFrontAndBackMode();

    public static native int getFrontMode();

    public static native int getNoneMode();
}
