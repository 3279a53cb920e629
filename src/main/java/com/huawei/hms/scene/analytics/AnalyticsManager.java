package com.huawei.hms.scene.analytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runtime state of the analytics: the configuration made on start, the device identifier cache and
 * the config groups by tag.
 */
public final class AnalyticsManager {
    /**
     * Created when the class loads; getInstance and getManager return this same object.
     */
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private final DeviceCache deviceCache = new DeviceCache();

    /**
     * This library registers no groups, so ConfigAccessor and DeviceIdentityProvider get their
     * fallbacks.
     */
    private final Map<String, ConfigGroup> groups = new ConcurrentHashMap<>();

    /**
     * volatile so a configuration made by start on one thread is seen by getConfig on others.
     */
    private volatile Configuration config;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public static AnalyticsManager getManager() {
        return INSTANCE;
    }

    /**
     * Makes the configuration from the context given to ConfigManager.init; until then getConfig
     * returns null.
     */
    public void start() {
        // A repeated start replaces the configuration; before ConfigManager.init the context
        // passed is null.
        config = new Configuration(ConfigManager.getInstance().getContext());
    }

    public Configuration getConfig() {
        return config;
    }

    public ConfigGroup getGroup(String tag) {
        return groups.get(tag);
    }

    public ConfigGroup getConfigGroup(String tag) {
        return getGroup(tag);
    }

    public DeviceCache getDeviceCache() {
        return deviceCache;
    }
}
