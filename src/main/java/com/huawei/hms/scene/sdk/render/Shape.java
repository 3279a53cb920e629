package com.huawei.hms.scene.sdk.render;

/**
 * Shape is the abstract shape class, and the shape of shape here is different from shape in creating shape nodes.
 */
public abstract class Shape {
    /**
     * Shape handle.
     */
    private final long handle;

    /**
     * Construct a new shape object by giving the shape handle
     *
     * @param handle Shape handle
     */
    public Shape(long handle) {
        // The handle is fixed for the life of the object and is what every API call passes to
        // identify this shape.
        this.handle = handle;
    }

    /**
     * Returns the shape handle.
     *
     * @return shape handle
     */
    public long getHandle() {
        return handle;
    }
}
