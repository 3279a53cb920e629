package com.huawei.hms.scene.jni;

/**
 * Native values of the PolygonMode constants, read once when PolygonMode is initialised.
 *
 */
public final class PolygonModeJNI {
    /**
     * Returns the native int for the fill polygon mode.
     */
    public static native int getFillMode();
}
