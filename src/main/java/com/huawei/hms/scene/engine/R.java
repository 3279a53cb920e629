package com.huawei.hms.scene.engine;

/**
 * r class
 */
public final class R {

    private R() {
    }

    /**
     * string class
     */
    @SuppressWarnings("all")
    public static final class string {
        public static final int app_name = 2131755086;

        private string() {
        }

    }

}
