package com.huawei.hms.scene.jni;

/**
 * Native values of the PluginSupport constants, read once when PluginSupport is initialised.
 *
 */
public final class PluginSupportJNI {
    /**
     * Returns the native int for animation plugin support.
     */
    public static native int getAnimation();
}
