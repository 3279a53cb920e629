/*
 * Checked exception with a fixed message, raised when RSA encryption fails.
 */
package com.huawei.hms.scene.analytics;

/**
 * RSA encrypt exception
 */
public class RsaEncryptException extends Exception {
    public RsaEncryptException() {
        super("Fail to encrypt with RSA");
    }
}
