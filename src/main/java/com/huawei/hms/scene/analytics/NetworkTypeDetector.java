package com.huawei.hms.scene.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * get the network type utility class
 *
 */
public class NetworkTypeDetector {
    private ConnectivityManager connectivityManager;
    private Context context;

    private boolean hasContext;
    private boolean hasConnectivityManager;

    private NetworkTypeDetector(Context context) {
        this.context = context;
        // Both flags are fixed at construction; a later change in the system service is not picked
        // up.
        this.hasContext = (context != null);
        if (!hasContext) {
            this.hasConnectivityManager = false;
        } else {
            this.connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            this.hasConnectivityManager = (connectivityManager != null);
        }
    }

    /**
     * get the network type instance
     *
     * @param context context
     * @return NetworkTypeDetector
     */
    public static NetworkTypeDetector getInstance(Context context) {
        return new NetworkTypeDetector(context);
    }

    /**
     * get the network type
     *
     * @return network type
     */
    public String getNetworkType() {
        /* no connectivity manager, can not get anything */
        if (!hasConnectivityManager) {
            return "unknown";
        }

        /* has no active network info or not available */
        NetworkInfo activeNetInfo = this.connectivityManager.getActiveNetworkInfo();
        // Any available active network is needed before wifi is checked, so offline devices report
        // "unknown".
        if (activeNetInfo == null || !activeNetInfo.isAvailable()) {
            return "unknown";
        }

        NetworkInfo wifiInfo;
        wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null) {
            NetworkInfo.State state = wifiInfo.getState();
            // CONNECTING counts as wifi, so a wifi link still being set up is reported as "wifi".
            if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                return "wifi";
            }
        }

        // Any available non-wifi network is reported as "mobile", including ethernet or VPN.
        return "mobile";
    }
}
