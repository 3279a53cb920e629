package com.huawei.hms.scene.analytics;

/**
 * Device identifier settings of a config item: the values set by the app (UDID in extra, IMEI in
 * value, serial number in hash, Android ID in source) and the flags that let the device's own be
 * read (locked for UDID, flag for IMEI, optional for serial number, hidden for Android ID).
 */
public interface ConfigEntry {
    String getExtra();

    String getHash();

    String getSource();

    String getValue();

    /**
     * Flags pair with values as the interface comment lists, not by getter order.
     */
    boolean hasFlag();

    boolean isHidden();

    boolean isLocked();

    boolean isOptional();
}
