/*
 * Holds a native image handle, where zero means none, and hands it together with a texture id to a
 * native toTexture2D call.
 */
package com.huawei.hms.scene.engine.res;

public final class EGLImage {
    private long image;

    public EGLImage() {
        this.image = 0;
    }

    private native void toTexture2D(long image, int textureId);

    public long getNativeImage() {
        return this.image;
    }

    public boolean isValid() {
        return this.image != 0;
    }

    public void setNativeHandle(long image) {
        this.image = image;
    }

    /**
     * Uses whatever handle is stored, including zero.
     */
    public void toTexture2D(int textureId) {
        toTexture2D(this.image, textureId);
    }
}
