package com.huawei.hms.scene.analytics;

/**
 * The items of one config tag, by name ("oper", "maint", "preins", "diffprivacy").
 */
public interface ConfigGroup {
    /**
     * Null when the group has no item of that name.
     */
    ConfigItem2 getItem(String name);
}
