/*
 * Checked code-carrying exception adding nothing beyond BaseException's code and message format.
 */
package com.huawei.hms.scene.common.base.error.exception;

public class StateException extends BaseException {
    public StateException(int code, String message) {
        super(code, message);
    }
}
