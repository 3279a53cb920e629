package com.huawei.hms.scene.sdk.loader;

/**
 * SceneKit R Class
 */
public final class R {
    private R() {
    }
}
