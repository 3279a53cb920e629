package com.huawei.hms.scene.render;

import com.huawei.hms.scene.common.base.utils.collection.CachePool;

/**
 * Defining a Long Cache Pool
 */
public class LongCachePool extends CachePool<Long> {
    /**
     * This is a singleton; the holder class makes the JVM create the instance lazily on first
     * access.
     */
    private LongCachePool() {
    }

    /**
     * Obtaining the Long Cache Pool Instance
     *
     * @return LongCachePool
     */
    public static LongCachePool getInstance() {
        return LongCachePoolHolder.getInstance();
    }

    public static class LongCachePoolHolder {
        private static final LongCachePool INSTANCE = new LongCachePool();

        public static LongCachePool getInstance() {
            return LongCachePoolHolder.INSTANCE;
        }
    }
}
