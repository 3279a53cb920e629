// Stand-in for the HMS dynamic-module loader (com.huawei.hms.feature.dynamic.DynamicModule), which
// is not served. This machine has no HMS Core, so no remote module can be loaded: load always
// fails with a LoadingException whose bundle carries no error code ("HMS Core is unavailable").
package com.huawei.hms.feature.dynamic;

import android.content.Context;
import android.os.Bundle;

public class DynamicModule {
    public static final int PREFER_REMOTE = 0;

    private final Context moduleContext;

    private DynamicModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static void enable3rdPhone(String moduleName, boolean enable) {
    }

    public static void enableLowEMUI(String moduleName, boolean enable) {
    }

    public static DynamicModule load(Context context, int policy, String moduleName) throws LoadingException {
        throw new LoadingException("module " + moduleName + " is not available: no HMS Core", new Bundle());
    }

    public Context getModuleContext() {
        return moduleContext;
    }

    public static class LoadingException extends Exception {
        private final Bundle bundle;

        public LoadingException(String message, Bundle bundle) {
            super(message);
            this.bundle = bundle;
        }

        public Bundle getBundle() {
            return bundle;
        }
    }
}
