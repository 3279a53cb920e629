package com.huawei.hms.scene.api.render;

public final class R {
    private R() {

    }
}
