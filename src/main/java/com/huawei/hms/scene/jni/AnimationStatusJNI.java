package com.huawei.hms.scene.jni;

/**
 * Native values of the AnimationStatus constants, read once when AnimationStatus is initialised.
 *
 */
public final class AnimationStatusJNI {
    /**
     * Returns the native int for NONE, so the Java constant follows native code.
     */
    public static native int getNONE();
}
