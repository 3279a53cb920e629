/*
 * Callback receiving a byte payload together with a numeric id.
 */
package com.huawei.hms.scene.analytics;

public interface DigestCallback {
    void onDigest(long id, byte[] data);
}
