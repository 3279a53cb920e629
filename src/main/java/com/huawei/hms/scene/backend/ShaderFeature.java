package com.huawei.hms.scene.backend;

import com.huawei.hms.scene.jni.ShaderFeatureJNI;

/**
 * Shader features.
 */
public final class ShaderFeature {
    /**
     * Guards the pointer and the ownership flag between delete and getCPtr.
     */
    private final Object lock = new Object();

    public transient boolean isCMemOwn;

    private transient long shaderFeatureCPtr;

    /**
     * The constructor of ShaderFeature object.
     *
     * @param cptr The point of shaderfeature.
     * @param cMemoryOwn Whether this object owns the native memory.
     */
    private ShaderFeature(long cptr, boolean cMemoryOwn) {
        this.isCMemOwn = cMemoryOwn;
        this.shaderFeatureCPtr = cptr;
    }

    /**
     * Deletes shader feature.
     */
    public void delete() {
        synchronized (lock) {
            if (this.shaderFeatureCPtr != 0) {
                // Frees native memory only when this object owns it. A borrowed pointer is only
                // dropped.
                if (this.isCMemOwn) {
                    this.isCMemOwn = false;
                    ShaderFeatureJNI.deleteShaderFeature(this.shaderFeatureCPtr);
                }
                this.shaderFeatureCPtr = 0;
            }
        }
    }

    /**
     * Gets the CPtr of shaderFeature.
     *
     * @return A long value of CPtr.
     */
    public long getCPtr() {
        synchronized (lock) {
            return this.shaderFeatureCPtr;
        }
    }

}
