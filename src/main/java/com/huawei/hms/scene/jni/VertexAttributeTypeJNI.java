package com.huawei.hms.scene.jni;

/**
 * Native values of the VertexAttributeType constants, read once when VertexAttributeType is initialised.
 *
 */
public final class VertexAttributeTypeJNI {
    /**
     * Returns the native int for the position attribute.
     */
    public static native int getPostion();
}
