package com.huawei.hms.scene.jni;

/**
 * Native values of the ConstraintType constants, read once when ConstraintType is initialised.
 *
 */
public final class ConstraintTypeJNI {
    /**
     * Both values are native ints fetched separately, not Java ordinals.
     */
    public static native int getFIXED();

    public static native int getINVALID();
}
