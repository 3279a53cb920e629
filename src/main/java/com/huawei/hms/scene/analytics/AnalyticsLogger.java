package com.huawei.hms.scene.analytics;

import java.util.LinkedHashMap;

/**
 * Log util
 */
public abstract class AnalyticsLogger {
    private static LogSink defaultLogger;

    /**
     * Lazily resolved once; until a sink exists for the default tag, every call looks it up again.
     */
    private synchronized static LogSink getDefaultLogger() {
        if (defaultLogger == null) {
            defaultLogger = ConfigManager.getInstance().getLogSink("_default_config_tag");
        }
        return defaultLogger;
    }

    /**
     * Records a log entry through the default config once the user is unlocked.
     *
     * @param level   level
     * @param tag     tag
     * @param content content
     */
    public static void log(int level, String tag, LinkedHashMap<String, String> content) {
        // Drops the entry unless a default sink exists and the user is unlocked; the cast assumes
        // the sink is an AnalyticsConfig.
        if (getDefaultLogger() != null && UserUnlockChecker.getInstance().isUserUnlocked()) {
            ((AnalyticsConfig) defaultLogger).log(level, tag, content);
        }
    }

    /**
     * upload log immediately
     */
    public static void flush() {
        // Same guard as log; passes -1 to flush.
        if (getDefaultLogger() != null && UserUnlockChecker.getInstance().isUserUnlocked()) {
            ((AnalyticsConfig) defaultLogger).flush(-1);
        }
    }
}
