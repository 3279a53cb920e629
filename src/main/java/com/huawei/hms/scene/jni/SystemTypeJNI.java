package com.huawei.hms.scene.jni;

/**
 * Native values of the SystemType constants, read once when SystemType is initialised.
 *
 */
public final class SystemTypeJNI {
    /**
     * Both values are native ints fetched separately, not Java ordinals.
     */
    public static native int getINVALID();

    public static native int getSCENE();
}
