/*
 * Resolves a device identifier once for each app id and tag pair and serves later calls from a
 * process-wide map.
 */
package com.huawei.hms.scene.analytics;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Device identifiers resolved per config group and item, kept for the process.
 */
public final class IdentityCache {
    private static final Map<String, String> values = new ConcurrentHashMap<>();

    private IdentityCache() {
    }

    public static String getValue(Context context, String appId, String tag) {
        // For example, app id "a" and tag "b" give the key "a/b".
        String key = appId + "/" + tag;
        String value = values.get(key);
        if (value == null) {
            value = new DeviceIdentityProvider.IdentifierSource(appId, tag).resolveDeviceId(context).id;
            // A null result is not stored, so the next call resolves again. Two threads that miss
            // together both resolve, and the later put wins.
            if (value != null) {
                values.put(key, value);
            }
        }
        return value;
    }
}
