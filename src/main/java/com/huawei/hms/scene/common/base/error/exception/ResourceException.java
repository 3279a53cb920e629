/*
 * Checked code-carrying exception; unlike ParamsException, callers must declare or catch it.
 */
package com.huawei.hms.scene.common.base.error.exception;

/**
 * <p>error code: 300xxx <br/>
 *
 */
public class ResourceException extends BaseException {

    public ResourceException(int code, String message) {
        super(code, message);
    }
}
