/*
 * Collects collect URLs for several reporting channels in separate ConfigItem builders. create2
 * then builds those items into one AnalyticsConfig and registers it under "_default_config_tag",
 * which is the same tag AnalyticsLogger reads its default log sink from. Finally create2 starts
 * AnalyticsManager. setCollectUrl calls must therefore come before create2, because the items are
 * built only there.
 */
package com.huawei.hms.scene.analytics;

import android.content.Context;

import java.util.Objects;

/**
 * Builds and registers the default analytics config.
 */
public class AnalyticsConfigBuilder {
    /**
     * Application context taken in the constructor, or null if the constructor got null; create2
     * checks it and stops early when it is null.
     */
    public Context appContext;
    public ConfigItem.Builder eventUrl;
    public ConfigItem.Builder operationUrl;
    public ConfigItem.Builder serviceUrl;
    public ConfigItem.Builder diagnosticUrl;

    /**
     * AnalyticsConfigBuilder
     *
     * @param ctx    context
     */
    public AnalyticsConfigBuilder(Context ctx) {
        // Stores the application context rather than the given one, so a short-lived context such
        // as an Activity is not kept by the builder.
        if (ctx != null) {
            appContext = ctx.getApplicationContext();
        }
        eventUrl = new ConfigItem.Builder();
        operationUrl = new ConfigItem.Builder();
        serviceUrl = new ConfigItem.Builder();
        diagnosticUrl = new ConfigItem.Builder();
    }

    /**
     * set url
     *
     * @param service int
     * @param url     String
     * @return AnalyticsConfigBuilder
     */
    public AnalyticsConfigBuilder setCollectUrl(int service, String url) {
        LogUtil.info("HianalyticsSDK", "Builder.setCollectURL(int type,String collectURL) is execute.TYPE : " + service
            + "");
        ConfigItem.Builder builder;
        // Maps type codes to builders: 0 sets operationUrl, 1 sets eventUrl and 3 sets serviceUrl,
        // so setCollectUrl(3, url) changes only serviceUrl. Any other code, 2 included, logs a
        // warning and changes nothing; diagnosticUrl has no code here.
        switch (service) {
            case 0:
                builder = operationUrl;
                break;
            case 1:
                builder = eventUrl;
                break;
            case 3:
                builder = serviceUrl;
                break;
            default:
                LogUtil.warn("HianalyticsSDK", "Builder.setCollectURL(int type,String collectURL): invalid type!");
                // Returns the builder even for an unknown type, so chained calls keep working.
                return this;
        }
        builder.setUrl(url);
        return this;
    }

    public void create2() {
        if (appContext == null) {
            LogUtil.error("HianalyticsSDK", "analyticsConf create(): context is null,create failed!");
            return;
        }
        LogUtil.info("HianalyticsSDK", "Builder.create() is execute.");
        ConfigItem eventItem = this.eventUrl.build();
        ConfigItem operationItem = this.operationUrl.build();
        ConfigItem serviceItem = this.serviceUrl.build();
        ConfigItem diagnosticItem = this.diagnosticUrl.build();

        // The tag matches the one AnalyticsLogger passes to getLogSink, which is how later log and
        // flush calls find this config.
        AnalyticsConfig stConf = new AnalyticsConfig("_default_config_tag");
        stConf.setOperationConfig(operationItem);
        stConf.setEventConfig(eventItem);
        stConf.setServiceConfig(serviceItem);
        stConf.setDiagnosticConfig(diagnosticItem);
        // ConfigManager gets the context before the config is stored and registered under the tag.
        ConfigManager.getInstance().init(appContext);
        ConfigStore.getInstance().store(appContext, "_default_config_tag");
        ConfigManager.getInstance().putConfig("_default_config_tag", stConf);
        ConfigManager.getInstance().setDefaultLogSink(null);
        Objects.requireNonNull(ConfigManager.getInstance());
        LogUtil.warn("HianalyticsSDK", "enableLogCollection(): config or context is null, Log disabled.");
        // Manager start comes last, after the default config is registered.
        AnalyticsManager.getInstance().start();
    }
}
