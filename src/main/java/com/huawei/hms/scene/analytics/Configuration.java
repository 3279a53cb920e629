package com.huawei.hms.scene.analytics;

import android.content.Context;

/**
 * The context the analytics run in, with three config values that this library leaves empty.
 */
public class Configuration {
    private final Context context;

    /**
     * The three values start as "" and have no setters, so their getters return "" here.
     */
    private String primaryValue = "";

    private String secondaryValue = "";

    private String tertiaryValue = "";

    /**
     * context is null when start ran before ConfigManager.init.
     */
    public Configuration(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getPrimaryValue() {
        return primaryValue;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public String getTertiaryValue() {
        return tertiaryValue;
    }
}
