package com.huawei.hms.scene.engine.component;

/**
 * Light types of the engine, in the order of the sdk's Light.Type: the ordinal is the value
 * exchanged through the node API and with native code.
 */
public enum LightType {
    /**
     * DIRECTIONAL is ordinal 0. Reordering the constants changes what LightComponent.getType
     * returns.
     */
    DIRECTIONAL,
    POINT,
    SPOT
}
