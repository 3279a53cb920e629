/*
 * Holds a single preserved flag that defaults to false.
 */
package com.huawei.hms.scene.engine.res;

public class RendererInfo {
    private boolean preserved;

    public RendererInfo() {
        this(false);
    }

    public boolean isPreserved() {
        return this.preserved;
    }

    public void setPreserved(boolean preserved) {
        this.preserved = preserved;
    }

    /**
     * The first assignment is overwritten at once, so the result is just the argument.
     */
    public RendererInfo(boolean preserved) {
        this.preserved = false;
        this.preserved = preserved;
    }
}
