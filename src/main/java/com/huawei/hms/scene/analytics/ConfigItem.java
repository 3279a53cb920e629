package com.huawei.hms.scene.analytics;

/**
 * Collect settings of one event type: the URL its events are sent to.
 */
public class ConfigItem {
    private final String url;

    /**
     * The URL is copied at build time; later setUrl calls on the builder leave built items
     * unchanged.
     */
    private ConfigItem(Builder builder) {
        this.url = builder.url;
    }

    /**
     * Null or empty when no collect URL was set for the type.
     */
    public String getUrl() {
        return url;
    }

    public static class Builder {
        private String url;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ConfigItem build() {
            return new ConfigItem(this);
        }
    }
}
