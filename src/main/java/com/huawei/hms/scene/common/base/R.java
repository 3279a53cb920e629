package com.huawei.hms.scene.common.base;

public final class R {
    private R() {}

}
