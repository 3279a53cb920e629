package com.huawei.hms.scene.render;

/**
 * Resource Definition
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755086;

        private string() {
        }
    }
}
