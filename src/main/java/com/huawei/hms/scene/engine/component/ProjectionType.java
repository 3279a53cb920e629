package com.huawei.hms.scene.engine.component;

/**
 * Camera projection modes; the ordinal is the value exchanged through the node API. MAX marks the
 * end and is not a mode.
 */
public enum ProjectionType {
    /**
     * PERSPECTIVE is 0 and ORTHO is 1, and new modes go before MAX.
     */
    PERSPECTIVE,
    ORTHO,
    MAX
}
