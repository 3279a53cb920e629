// Stand-in for the GRS client library (com.huawei.hms.framework.network.grs), which is not served:
// it holds the app name and service country of a lookup.
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
    private String appName;
    private String serCountry;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }
}
