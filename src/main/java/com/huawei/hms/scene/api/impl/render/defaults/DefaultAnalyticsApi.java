/*
 * Accepts every analytics call and does nothing, so initialization, per-call timing records and
 * reports are all discarded.
 */
package com.huawei.hms.scene.api.impl.render.defaults;

import com.huawei.hms.scene.api.render.IAnalyticsApi;

public class DefaultAnalyticsApi extends IAnalyticsApi.Stub {

    @Override
    public void initialize() {

    }

    @Override
    public void apiCall(String name, int result, long start, long duration) {

    }

    @Override
    public void report() {

    }
}
