/*
 * Sets up HiAnalytics reporting once per process and then sends a pair of events per API call.
 * initialize copies app and device details into static fields, resolves the collect URL through a
 * GRS client, configures the collector and only then sets initialized. trackApiCall and reportData
 * check that flag and only log an error until it is set. Any early return in initialize leaves the
 * flag false, so a later call runs the whole setup again.
 */
package com.huawei.hms.scene.analytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.scene.common.base.utils.Logger;

import java.util.LinkedHashMap;

public class Tracker {

    private static final Logger logger = Logger.withTag("Analytics");

    private static GrsClient grsClient;
    /**
     * Set only after the collector is configured; guards against both repeated setup and sending
     * events too early.
     */
    private static boolean initialized = false;

    /**
     * Copied into every tracked event; each stays an empty string until initialize reaches its
     * assignment.
     */
    private static String packageName = "";
    private static String cpAppVersion = "";
    private static String appId = "";
    private static String sdkVersion = "";
    private static String hmsVersion = "";
    private static String countryCode = "";
    private static String networkType = "";
    private static String model = "";
    private static String backendType = "";

    /**
     * The static appId is written here before the callee checks initialized, so it changes even
     * when setup is skipped.
     */
    public static void initialize(Context context, Context appContext, String backendType) {
        AppInfo2 info = AppInfo2.getInstance(context);
        Tracker.appId = info.getAppId();
        Tracker.initialize(context, appContext, backendType, Tracker.appId);
    }

    public static void initialize(Context context, Context appContext, String backendType, String appId) {
        if (Tracker.initialized) {
            return;
        }

        AppInfo2 info = AppInfo2.getInstance(context);
        Tracker.packageName = info.getPackageName();
        Tracker.cpAppVersion = info.getAppVersionName();
        Tracker.appId = appId;
        Tracker.sdkVersion = info.getServiceName();
        Tracker.hmsVersion = info.getHmsVersionName();
        NetworkTypeDetector detector = NetworkTypeDetector.getInstance(context);

        String issue = GrsApp.getInstance().getIssueCountryCode(context);
        Tracker.countryCode = issue;

        // A missing setting reads as 0, which counts as opted out; the opt-out stops setup only
        // when the issue country is not "CN", so in that region collection continues whatever the
        // setting.
        int state = Settings.Secure.getInt(context.getContentResolver(), "hw_app_analytics_state", 0);
        boolean optOut = (state == 0);

        if (!Tracker.countryCode.equals("CN") && optOut) {
            Tracker.logger.info("analytics disabled");
            return;
        }

        // Reached only when collection is allowed; a null Build.MODEL becomes an empty string so
        // the model value is never null.
        Tracker.networkType = detector.getNetworkType();
        String deviceModel = Build.MODEL;
        if (deviceModel == null) {
            deviceModel = "";
        }
        Tracker.model = deviceModel;
        Tracker.backendType = backendType;

        // First-time GRS client creation with lazy guard
        if (Tracker.grsClient == null) {
            // Without a country code no client is built and the flag stays false; once built, the
            // client is kept, so a retry after a failed URL lookup reuses it.
            if (!Tracker.countryCode.isEmpty()) {
                GrsBaseInfo grs = new GrsBaseInfo();
                grs.setAppName("sceneKit");
                grs.setSerCountry(Tracker.countryCode);
                GrsClient client = new GrsClient(appContext, grs);
                Tracker.grsClient = client;
            } else {
                Tracker.logger.error("failed to get country code");
            }
        }

        // Initialize analytics collector if possible
        if (Tracker.grsClient != null && !Tracker.initialized) {
            String url = Tracker.grsClient.synGetGrsUrl("com.huawei.cloud.hianalytics", "ROOT");
            if (url == null || url.isEmpty()) {
                Tracker.logger.error("failed to get hiAnalytics collect url from grs");
                return;
            }
            // Registers the same URL for indices 0 and 1, the same numbers trackApiCall passes as
            // the first argument of AnalyticsLogger.log.
            new AnalyticsConfigBuilder(appContext)
                    .setCollectUrl(0, url)
                    .setCollectUrl(1, url)
                    .create2();
            ConfigManager.getInstance().addPackage("com.huawei.hms.scene");
            Tracker.initialized = true;
            Tracker.logger.info("HiAnalytics initialized");
        }
    }

    /**
     * Builds one shared field map and sends two copies: one with "version" as event "60000" of
     * type 0, and one with "sdkVersion" as "apiCall" of type 1. costTime is endTs minus startTs,
     * e.g. startTs 1000 and endTs 1250 give "250".
     */
    public static void trackApiCall(String apiName, int result, long startTs, long endTs) {
        LinkedHashMap<String, String> oper = new LinkedHashMap<String, String>() {
            {
                put("kitVersion", "6.2.0.300");
                put("hmsVersion", Tracker.hmsVersion);
                put("service", "sceneKit");
                put("appid", Tracker.appId);
                put("apiName", apiName);
                put("result", Integer.valueOf(result).toString());
                put("costTime", Long.valueOf(endTs - startTs).toString());
                put("callTime", Long.valueOf(startTs).toString());
                put("package", Tracker.packageName);
                put("networkType", Tracker.networkType);
                put("model", Tracker.model);
                put("cpAppVersion", Tracker.cpAppVersion);
                put("backendType", Tracker.backendType);
            }
        };

        // The copy constructor keeps oper's insertion order, so "version" is appended last and
        // oper stays unchanged for the second copy.
        LinkedHashMap<String, String> maint = new LinkedHashMap<String, String>(oper) {
            {
                put("version", Tracker.getSdkVersion());
            }
        };

        // When not initialized the event is dropped after the error is logged, not queued.
        if (!Tracker.initialized) {
            Tracker.logger.error("hiAnalytics was not initialized");
        } else {
            Tracker.logger.info("onOperationEvent");
            AnalyticsLogger.log(0, "60000", maint);
        }

        LinkedHashMap<String, String> maint2 = new LinkedHashMap<String, String>(oper) {
            {
                put("sdkVersion", Tracker.getSdkVersion());
            }
        };

        if (!Tracker.initialized) {
            Tracker.logger.error("hiAnalytics was not initialized");
        } else {
            Tracker.logger.info("onMaintainEvent");
            AnalyticsLogger.log(1, "apiCall", maint2);
        }
    }

    /**
     * Flushes the logger; before initialize completes it only logs an error.
     */
    public static void reportData() {
        if (!Tracker.initialized) {
            Tracker.logger.error("hiAnalytics was not initialized");
        } else {
            Tracker.logger.info("onReport");
            AnalyticsLogger.flush();
        }
    }

    public static String getSdkVersion() {
        return Tracker.sdkVersion;
    }
}
