/*
 * Reports API call timing and error codes to an analytics api that is resolved lazily from the
 * render loader's api creator. The single Analytics instance and the IAnalyticsApi each live in
 * their own static holder class, so the JVM builds each once, on first access. If no creator is
 * available, or creation throws RemoteException or returns null, an error is logged and
 * DefaultAnalyticsApi is used instead. A RemoteException while reporting is swallowed.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.api.impl.render.defaults.DefaultAnalyticsApi;
import com.huawei.hms.scene.api.render.IAnalyticsApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;

class Analytics {
    private static final Logger logger = Logger.withTag("RenderFoundation");

    public static Logger getLogger() {
        return logger;
    }

    public Analytics() {
    }

    public static Analytics getInstance() {
        return AnalyticsHolder.getInstance();
    }

    /**
     * The first call here runs AnalyticsApiHolder's static initializer, so creating the api
     * happens on the first report, not when the class loads.
     */
    public void reportApiCall(String apiName, int errCode, long enterTime, long exitTime) {
        try {
            AnalyticsApiHolder.getApi().apiCall(apiName, errCode, enterTime, exitTime);
        } catch (RemoteException remoteException) {
            Placeholder.doNothing();
        }
    }

    public static final class AnalyticsHolder {
        private static final Analytics instance = new Analytics();

        public static Analytics getInstance() {
            return instance;
        }
    }

    public static final class AnalyticsApiHolder {
        private static final IAnalyticsApi api;

        static {
            IRenderApiCreator apiCreator = (IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator();
            IAnalyticsApi analyticsApi = null;
            if (apiCreator != null) {
                try {
                    analyticsApi = apiCreator.createAnalyticsApi();
                } catch (RemoteException e) {
                    Placeholder.doNothing();
                }
            }
            // A null creator and a failed createAnalyticsApi call both end here with the same
            // default.
            if (analyticsApi == null) {
                Analytics.getLogger().error("failed to create kit api, SceneKit module is not ready");
                analyticsApi = new DefaultAnalyticsApi();
            }
            api = analyticsApi;
        }

        public static IAnalyticsApi getApi() {
            return api;
        }
    }
}
