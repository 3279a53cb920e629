/*
 * Contract for checking an amount against a total and exposing a CacheSnapshot policy.
 */
package com.huawei.hms.scene.analytics;

/**
 * Rate limiter
 */
public interface RateLimiter {
    boolean isWithinLimit(long amt, long total);

    CacheSnapshot getPolicy();
}
