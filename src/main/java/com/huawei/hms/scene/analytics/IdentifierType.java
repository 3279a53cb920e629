package com.huawei.hms.scene.analytics;

/**
 * Kind of device identifier a DeviceIdResult carries.
 */
public enum IdentifierType {
    EMPTY,
    IMEI,
    SN,
    UDID
}
