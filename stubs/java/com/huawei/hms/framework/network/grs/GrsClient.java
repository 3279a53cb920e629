// Stand-in for the GRS client library (com.huawei.hms.framework.network.grs), which is not served:
// there is no route server, so every lookup gives no URL.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public class GrsClient {
    public GrsClient(Context context, GrsBaseInfo info) {
    }

    public String synGetGrsUrl(String serviceName, String key) {
        return "";
    }
}
