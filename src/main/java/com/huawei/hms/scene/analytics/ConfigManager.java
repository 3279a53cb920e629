package com.huawei.hms.scene.analytics;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Registry of the analytics configs by tag, and of the packages whose calls are reported.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private final Map<String, AnalyticsConfig> configs = new ConcurrentHashMap<>();

    /**
     * A set, so adding the same package twice keeps one entry.
     */
    private final Set<String> packages = new CopyOnWriteArraySet<>();

    private volatile Context context;

    private volatile LogSink defaultLogSink;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }

    public void addPackage(String packageName) {
        packages.add(packageName);
    }

    public void putConfig(String tag, AnalyticsConfig config) {
        // A later config under the same tag replaces the earlier one; a null tag or config throws
        // NullPointerException.
        configs.put(tag, config);
    }

    public void setDefaultLogSink(LogSink logSink) {
        this.defaultLogSink = logSink;
    }

    /**
     * The config registered under tag, else the default sink, which may be null.
     */
    public LogSink getLogSink(String tag) {
        // A null tag throws NullPointerException here, as ConcurrentHashMap takes no null keys.
        LogSink logSink = configs.get(tag);
        return logSink != null ? logSink : defaultLogSink;
    }
}
