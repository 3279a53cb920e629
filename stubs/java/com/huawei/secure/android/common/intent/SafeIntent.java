// Stand-in for com.huawei.secure.android.common.intent.SafeIntent (not served): an Intent copy
// that takes a null source as an empty intent.
package com.huawei.secure.android.common.intent;

import android.content.Intent;

public class SafeIntent extends Intent {
    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }
}
