package com.huawei.hms.scene.jni;

/**
 * Native values of the AxisType constants, read once when AxisType is initialised.
 *
 */
public final class AxisTypeJNI {
    /**
     * Returns the native int for AXISX, so the Java constant follows native code.
     */
    public static native int getAXISX();
}
