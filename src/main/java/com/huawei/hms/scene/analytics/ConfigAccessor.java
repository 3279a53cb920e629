/*
 * Static read and update facade over configuration items held by the AnalyticsManager singleton,
 * each addressed by a group tag and an item name. Every call resolves the group and then the item
 * afresh through findConfigItem or findConfigEntry, so no lookup result is cached between calls.
 * Getters never throw for a missing group or item and fall back to a fixed default instead: an
 * empty string for text values, false for most flags, true for visibility, 7 for priority, 10 for
 * limit, 0 for the timestamp and null for the map. Refresh and set calls silently do nothing when
 * the item is absent.
 */
package com.huawei.hms.scene.analytics;

import java.util.Map;

public abstract class ConfigAccessor {
    /**
     * Reads through the item's entry, not the item itself; an absent group, item or entry each
     * yields an empty string.
     */
    public static String getConfigValue(String groupTag, String itemName) {
        ConfigEntry entry = findConfigEntry(groupTag, itemName);
        return entry != null ? entry.getValue() : "";
    }

    /**
     * Refreshes the four built-in items of the default group with the same timestamp; each missing
     * item is skipped on its own, so one absent item does not stop the others from refreshing.
     */
    public static void refreshDefaultConfig(long timestamp) {
        ConfigItem2 oper = findConfigItem("_default_config_tag", "oper");
        ConfigItem2 maint = findConfigItem("_default_config_tag", "maint");
        ConfigItem2 preins = findConfigItem("_default_config_tag", "preins");
        ConfigItem2 diffPriv = findConfigItem("_default_config_tag", "diffprivacy");

        if (oper != null) {
            oper.refresh(timestamp);
        }
        if (maint != null) {
            maint.refresh(timestamp);
        }
        if (preins != null) {
            preins.refresh(timestamp);
        }
        if (diffPriv != null) {
            diffPriv.refresh(timestamp);
        }
    }

    /**
     * Single-item form of the refresh above; a missing group or item makes this a no-op.
     */
    public static void refreshConfig(long timestamp, String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        if (item != null) {
            item.refresh(timestamp);
        }
    }

    /**
     * Takes the value first, then the address; nothing is created when the item does not exist, so
     * the value is dropped.
     */
    public static void setConfigValue(String value, String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        if (item != null) {
            item.setValue(value);
        }
    }

    public static String getConfigText(String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        return item != null ? item.getText() : "";
    }

    public static String getConfigExtra(String groupTag, String itemName) {
        ConfigEntry entry = findConfigEntry(groupTag, itemName);
        return entry != null ? entry.getExtra() : "";
    }

    public static String getConfigDescription(String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        return item != null ? item.getDescription() : "";
    }

    public static String getConfigSource(String groupTag, String itemName) {
        ConfigEntry entry = findConfigEntry(groupTag, itemName);
        return entry != null ? entry.getSource() : "";
    }

    public static String getConfigSubtype(String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        return item != null ? item.getSubtype() : "";
    }

    public static String getConfigHash(String groupTag, String itemName) {
        ConfigEntry entry = findConfigEntry(groupTag, itemName);
        return entry != null ? entry.getHash() : "";
    }

    public static String getConfigFormat(String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        return item != null ? item.getFormat() : "";
    }

    public static String getConfigUnit(String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        return item != null ? item.getUnit() : "";
    }

    /**
     * Does the same group-then-item lookup as findConfigItem inline; false when either link is
     * missing.
     */
    public static boolean isConfigEnabled(String groupTag, String itemName) {
        ConfigGroup group = AnalyticsManager.getInstance().getGroup(groupTag);
        if (group != null) {
            ConfigItem2 item = group.getItem(itemName);
            if (item != null) {
                return item.isEnabled();
            }
        }
        return false;
    }

    public static String getConfigRange(String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        return item != null ? item.getRange() : "";
    }

    /**
     * Returns 7 when the item is missing, so callers cannot tell a missing item from one whose
     * priority is 7.
     */
    public static int getConfigPriority(String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        return item != null ? item.getPriority() : 7;
    }

    public static boolean hasConfigFlag(String groupTag, String itemName) {
        ConfigEntry entry = findConfigEntry(groupTag, itemName);
        return entry != null && entry.hasFlag();
    }

    /**
     * Returns 10 when the item is missing, with the same ambiguity as the priority default above.
     */
    public static int getConfigLimit(String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        return item != null ? item.getLimit() : 10;
    }

    public static boolean isConfigLocked(String groupTag, String itemName) {
        ConfigEntry entry = findConfigEntry(groupTag, itemName);
        return entry != null && entry.isLocked();
    }

    /**
     * Unlike the string getters, a missing item gives null rather than an empty value, so callers
     * must null-check the result.
     */
    public static Map<String, String> getConfigMap(String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        return item != null ? item.getMap() : null;
    }

    public static boolean isConfigHidden(String groupTag, String itemName) {
        ConfigEntry entry = findConfigEntry(groupTag, itemName);
        return entry != null && entry.isHidden();
    }

    public static boolean isConfigOptional(String groupTag, String itemName) {
        ConfigEntry entry = findConfigEntry(groupTag, itemName);
        return entry != null && entry.isOptional();
    }

    /**
     * The only boolean getter here that answers true for a missing item.
     */
    public static boolean isConfigVisible(String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        return item != null ? item.isVisible() : true;
    }

    /**
     * Lookup shared by the entry-based getters: group by tag, item by name, then the item's entry;
     * null at the first missing link, which each caller maps to its own default.
     */
    private static ConfigEntry findConfigEntry(String groupTag, String itemName) {
        ConfigGroup group = AnalyticsManager.getInstance().getGroup(groupTag);
        if (group != null) {
            ConfigItem2 item = group.getItem(itemName);
            if (item != null) {
                return item.getEntry();
            }
        }
        return null;
    }

    public static String getConfigAlias(String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        return item != null ? item.getAlias() : "";
    }

    /**
     * Returns 0 when the item is missing.
     */
    public static long getConfigTimestamp(String groupTag, String itemName) {
        ConfigItem2 item = findConfigItem(groupTag, itemName);
        return item != null ? item.getTimestamp() : 0L;
    }

    /**
     * Item-level lookup shared by most getters and by the refresh and set methods; null when the
     * group is missing or the item is not in it.
     */
    private static ConfigItem2 findConfigItem(String groupTag, String itemName) {
        ConfigGroup group = AnalyticsManager.getInstance().getGroup(groupTag);
        return group != null ? group.getItem(itemName) : null;
    }
}
