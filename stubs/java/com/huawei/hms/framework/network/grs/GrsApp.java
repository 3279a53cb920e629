// Stand-in for the GRS client library (com.huawei.hms.framework.network.grs), which is not served:
// it knows no issue country, so the scene library's telemetry never sets up a collector.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getIssueCountryCode(Context context) {
        return "";
    }
}
