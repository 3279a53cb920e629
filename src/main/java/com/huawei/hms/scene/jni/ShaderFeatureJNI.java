/*
 * Declares one native call that frees a shader feature by its native pointer.
 */
package com.huawei.hms.scene.jni;

/**
 * Native shader feature.
 *
 */
public final class ShaderFeatureJNI {
    public static native void deleteShaderFeature(long cPtr);
}
