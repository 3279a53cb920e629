package com.huawei.hms.scene.analytics;

/**
 * Copy of an event record's fields, as kept in the cache.
 */
public class CacheSnapshot extends EventRecord {
}
