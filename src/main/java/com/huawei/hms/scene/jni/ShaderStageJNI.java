package com.huawei.hms.scene.jni;

/**
 * Native values of the ShaderStage constants, read once when ShaderStage is initialised.
 *
 */
public final class ShaderStageJNI {
    /**
     * Returns the native int for the vertex shader stage.
     */
    public static native int getVertexShader();
}
