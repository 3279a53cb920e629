/*
 * Serves the analytics binder interface by forwarding each call to the static Tracker. The
 * constructor reads the app id and the Vulkan flag from the extras bundle once. initialize then
 * picks a Tracker overload from those values, while apiCall and report pass straight through.
 */
package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.huawei.hms.scene.analytics.Tracker;
import com.huawei.hms.scene.api.render.IAnalyticsApi;

public class AnalyticsApiImpl extends IAnalyticsApi.Stub {
    private final Context appContext;

    private final Context hostContext;

    private final String appId;

    private final String renderMode;

    public AnalyticsApiImpl(final Context appContext, final Context hostContext, final Bundle extras) {
        this.appContext = appContext;
        this.hostContext = hostContext;

        // A missing appId key yields the empty default, which later sends initialize to the
        // overload that takes no id.
        appId = extras.getString("appId", "");
        // Only a true useVulkan flag selects "Vulkan"; an absent key defaults to false, so a
        // bundle without it gives "GLES".
        renderMode = extras.getBoolean("useVulkan", false) ? "Vulkan" : "GLES";
    }

    @Override
    public void apiCall(String name, int result, long startTime, long reportTime) throws RemoteException {
        Tracker.trackApiCall(name, result, startTime, reportTime);
    }

    @Override
    public void initialize() throws RemoteException {
        if (appId != null && !appId.isEmpty()) {
            // A null host context falls back to the application context, so both branches hand
            // Tracker two non-substituted-away contexts.
            Tracker.initialize(appContext, hostContext == null ? appContext : hostContext, renderMode, appId);
        } else {
            Tracker.initialize(appContext, hostContext == null ? appContext : hostContext, renderMode);
        }
    }

    @Override
    public void report() throws RemoteException {
        Tracker.reportData();
    }
}
