/*
 * Turns a string into the lowercase hex of the SHA-256 digest of its UTF-8 bytes.
 */
package com.huawei.hms.scene.analytics;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 of a string, as lowercase hex.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /**
     * Null or empty input, or a missing digest, gives "".
     */
    public static String hash(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            // UTF-8 is fixed, so the same string hashes alike whatever the device's default
            // charset.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            // SHA-256 gives 32 bytes, so the result is 64 characters.
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // %02x pads to two digits and prints a negative byte as its unsigned value, so
                // 0x0f gives "0f" and -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            LogUtil.warn("HianalyticsSDK", "hash(): no SHA-256");
            return "";
        }
    }
}
