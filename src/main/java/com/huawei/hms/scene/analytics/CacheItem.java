/*
 * Holds a key, value and extra string together with an expiry time, all set and read through plain
 * accessors with no checks. The expiry time stays 0 until it is set.
 */
package com.huawei.hms.scene.analytics;

/**
 * a cache record
 *
 */
public class CacheItem {
    private String key;
    private String extra;
    private String value;
    /**
     * Zero remains the value until setExpireTime is called.
     */
    private long expireTime = 0;

    public String getKey() {
        return key;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
