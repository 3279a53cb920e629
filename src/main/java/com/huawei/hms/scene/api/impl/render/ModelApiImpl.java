/*
 * Exposes the registry of loaded asset bundles as a static LongCachePool view keyed by each
 * bundle's native pointer. KitApiImpl's model load and destroy methods add and remove its entries.
 */
package com.huawei.hms.scene.api.impl.render;

import android.content.Context;

import com.huawei.hms.scene.api.render.IModelApi;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.engine.res.AssetBundle;
import com.huawei.hms.scene.render.LongCachePool;

public class ModelApiImpl extends IModelApi.Stub {
    public ModelApiImpl(Context engineContext, Context providerContext) {
    }

    /**
     * Typed access to AssetBundleView's raw view; both return the same object.
     */
    public static CachePool.View<Long, AssetBundle> getBundleView() {
        return AssetBundleView.getBundles();
    }

    public static class AssetBundleView {
        private static final CachePool.View<Long, AssetBundle> bundles = LongCachePool.getInstance()
                .createView(new AssetBundleDescriptor());

        public static CachePool.View getBundles() {
            return bundles;
        }

        /**
         * Keeps AssetBundle instances and turns every other object into null.
         */
        private static class AssetBundleDescriptor implements CachePool.View.Descriptor {
            @Override
            public Object cast(Object object) {
                if (object instanceof AssetBundle) {
                    return (AssetBundle) object;
                }
                return null;
            }
        }
    }
}
