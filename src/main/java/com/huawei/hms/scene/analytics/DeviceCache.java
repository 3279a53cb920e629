/*
 * Holds seven device identifier strings behind plain getters and setters. The fields are volatile,
 * so a value set on one thread is seen by later reads on any other. Each field starts as an empty
 * string, not null, but no setter checks its argument, so null can still be stored.
 */
package com.huawei.hms.scene.analytics;

/**
 * Device identifiers read once and kept for the process; empty until set.
 */
public class DeviceCache {
    private volatile String serialNumber = "";

    private volatile String deviceId = "";

    private volatile String uuid = "";

    private volatile String buildUdid = "";

    /**
     * Mobile country code and network code sit in two separate fields, each set on its own.
     */
    private volatile String mcc = "";

    private volatile String mnc = "";

    private volatile String androidId = "";

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * There is no check or lock: each set overwrites the last, and a read-then-set from two
     * threads may interleave.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getBuildUdid() {
        return buildUdid;
    }

    public void setBuildUdid(String buildUdid) {
        this.buildUdid = buildUdid;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }
}
