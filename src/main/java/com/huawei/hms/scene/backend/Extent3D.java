package com.huawei.hms.scene.backend;

/**
 * Size of an image in texels: width, height and depth (1 for a 2D image).
 */
public final class Extent3D {
    /**
     * Stored unchecked, so zero or negative sizes are kept as given. A 256x256 2D image is (256,
     * 256, 1), which is 65536 texels.
     */
    public int width;

    public int height;

    public int depth;

    public Extent3D(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }
}
