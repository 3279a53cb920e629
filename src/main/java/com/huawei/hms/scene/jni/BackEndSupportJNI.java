package com.huawei.hms.scene.jni;

/**
 * Native values of the BackEndSupport constants, read once when BackEndSupport is initialised.
 *
 */
public final class BackEndSupportJNI {
    /**
     * Returns the native int for OpenGLES, so the Java constant follows native code.
     */
    public static native int getOpenGLES();
}
