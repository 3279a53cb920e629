package com.huawei.hms.scene.analytics;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

/**
 * TLS settings of the collector connections: the platform's socket factory and host name check.
 */
public final class SslHelper {
    /**
     * Read once at class load; a later HttpsURLConnection.setDefaultHostnameVerifier call is not
     * picked up here.
     */
    public static final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    private SslHelper() {
    }

    public static SocketFactory getSocketFactory() {
        // Read on every call, unlike the verifier above.
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }
}
