package com.huawei.hms.scene.analytics;

/**
 * A resolved device identifier and its kind.
 */
public class DeviceIdResult {
    public final IdentifierType type;

    /**
     * May be null; IdentityCache then stores nothing and resolves again on the next call.
     */
    public final String id;

    public DeviceIdResult(IdentifierType type, String id) {
        this.type = type;
        this.id = id;
    }
}
