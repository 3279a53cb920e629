/*
 * Defines what loadable resources share: a Builder collects key/value options and a Uri into one
 * LoadOptions object. A subclass's load then reports the outcome to an OnLoadEventListener through
 * onLoaded or onException.
 */
package com.huawei.hms.scene.sdk.render;

import android.content.Context;
import android.net.Uri;

import com.huawei.hms.scene.common.base.utils.lang.Optional;

import java.util.HashMap;
import java.util.Map;

/**
 * 资源接口
 */
public interface Resource {
    /**
     * 加载资源的配置
     */
    class LoadOptions {
        public Optional<Uri> getUri() {
            return this.uri;
        }

        public void setUri2(Uri uri) {
            this.uri = Optional.of(uri);
        }

        /**
         * A repeated key replaces the earlier value, as HashMap.put does.
         */
        public void putOption(final String key, final String value) {
            options.put(key, value);
        }

        private final Map<String, String> options = new HashMap<>();
        /**
         * Stays empty until setUri2 is called.
         */
        private Optional<Uri> uri = Optional.empty();
    }

    interface OnLoadEventListener<T extends Resource> {
        /**
         * 加载成功，返回资源对象
         *
         * @param resource T resource
         */
        void onLoaded(T resource);

        /**
         * 加载失败，返回异常信息
         *
         * @param exception Exception异常信息
         */
        void onException(Exception exception);
    }

    /**
     * 抽象构造器类，提供选项与uri的set方法，以及子类实现的load方法
     *
     * @param <T> 资源类型
     */
    abstract class Builder<T extends Resource> {
        public LoadOptions getLoadOptions() {
            return this.loadOptions;
        }

        /**
         * Returns the builder so options and the Uri can be chained before load.
         */
        public Builder<T> addOption(final String key, final String value) {
            this.loadOptions.putOption(key, value);
            return this;
        }

        /**
         * 设置资源的Uri
         *
         * @param uri Uri
         * @return Builder
         */
        public Builder<T> setUri(Uri uri) {
            this.loadOptions.setUri2(uri);
            return this;
        }

        /**
         * 加载资源，结果通过监听器返回
         *
         * @param context 上下文
         * @param onLoadEventListener 加载结果监听器
         */
        public abstract void load(Context context, Resource.OnLoadEventListener<T> onLoadEventListener);

        /**
         * Each builder owns one LoadOptions, which its setters fill and subclasses can read
         * through getLoadOptions.
         */
        private final LoadOptions loadOptions = new LoadOptions();
    }
}
