/*
 * Checked module exception that also keeps an Android Intent given by the thrower. getIntent
 * returns that Intent as stored, alongside the usual error code.
 */
package com.huawei.hms.scene.common.base.error.exception;

import android.content.Intent;

/**
 * <p>error code: 100002 <br/>
 *
 */
public class UpdateNeededException extends ModuleException {
    private final Intent intent;

    public UpdateNeededException(int code, String message, Intent intent) {
        super(code, message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
