/*
 * Accepts a string only when it parses as a URI whose scheme is https, in any letter case, and
 * whose host is not empty.
 */
package com.huawei.hms.scene.analytics;

import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Checks a preset collector base URI: an https URI with a host.
 */
public final class UriValidator {
    private UriValidator() {
    }

    public static boolean isValid(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        try {
            URI parsed = new URI(uri);
            return "https".equalsIgnoreCase(parsed.getScheme()) && !TextUtils.isEmpty(parsed.getHost());
        } catch (URISyntaxException e) {
            // A syntax error is logged and counted as invalid rather than thrown.
            LogUtil.warn("HianalyticsSDK", "isValid(): not a uri");
            return false;
        }
    }
}
