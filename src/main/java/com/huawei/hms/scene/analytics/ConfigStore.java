/*
 * Keeps a process-wide set of tag names; storing a tag already there leaves a single entry.
 */
package com.huawei.hms.scene.analytics;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Remembers the config tags set up in this process.
 */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    /**
     * A copy-on-write set lets threads add and read without a lock.
     */
    private final Set<String> tags = new CopyOnWriteArraySet<>();

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public void store(Context context, String tag) {
        // Only the tag is kept.
        tags.add(tag);
    }
}
