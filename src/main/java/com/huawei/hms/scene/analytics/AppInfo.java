/*
 * Static accessors that each fetch the current Configuration from the AnalyticsManager singleton
 * and return one of its values: the primary, secondary or tertiary string, or the Android Context.
 * Nothing is cached, so every call reads the configuration afresh.
 */
package com.huawei.hms.scene.analytics;

import android.content.Context;

public abstract class AppInfo {
    public static String getPrimaryConfig() {
        Configuration configuration = AnalyticsManager.getInstance().getConfig();
        String pv = configuration.getPrimaryValue();
        return pv;
    }

    public static String getSecondaryConfig() {
        Configuration configuration = AnalyticsManager.getInstance().getConfig();
        String sv = configuration.getSecondaryValue();
        return sv;
    }

    public static String getTertiaryConfig() {
        Configuration configuration = AnalyticsManager.getInstance().getConfig();
        String tv = configuration.getTertiaryValue();
        return tv;
    }

    public static Context getContext() {
        Configuration configuration = AnalyticsManager.getInstance().getConfig();
        Context c = configuration.getContext();
        return c;
    }

}
