package com.huawei.hms.scene.jni;

/**
 * Native values of the PipelineType constants, read once when PipelineType is initialised.
 *
 */
public final class PipelineTypeJNI {
    /**
     * Returns the native int for the graphic pipeline type.
     */
    public static native int getGraphicType();
}
