// Stand-in for com.huawei.secure.android.common.intent.SafeBundle (not served): a Bundle reader
// that answers the default value instead of throwing when the bundle is missing or unreadable.
package com.huawei.secure.android.common.intent;

import android.os.Bundle;
import android.os.Parcelable;

public class SafeBundle {
    private final Bundle bundle;

    public SafeBundle(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public int getInt(String key, int defaultValue) {
        try {
            return bundle.getInt(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public <T extends Parcelable> T getParcelable(String key) {
        try {
            return bundle.getParcelable(key);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
