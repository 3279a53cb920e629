package com.huawei.hms.scene.analytics;

import java.util.UUID;

/**
 * Random identifier for a device that gives none of its own.
 */
public final class UuidGenerator {
    private UuidGenerator() {
    }

    public static String generate() {
        // The lowercase 36-character UUID form minus its four hyphens: 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
