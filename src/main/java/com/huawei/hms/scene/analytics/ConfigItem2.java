package com.huawei.hms.scene.analytics;

import java.util.Map;

/**
 * One named item of a config group, read through ConfigAccessor.
 */
public interface ConfigItem2 {
    /**
     * AnalyticsManager registers no groups, so getGroup returns null and no item is obtained
     * through it here.
     */
    String getAlias();

    String getDescription();

    /**
     * The item's device identifier settings; may be null.
     */
    ConfigEntry getEntry();

    String getFormat();

    int getLimit();

    Map<String, String> getMap();

    int getPriority();

    String getRange();

    String getSubtype();

    String getText();

    long getTimestamp();

    String getUnit();

    boolean isEnabled();

    boolean isVisible();

    void refresh(long timestamp);

    void setValue(String value);
}
