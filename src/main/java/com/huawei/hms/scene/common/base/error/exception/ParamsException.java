/*
 * Unchecked code-carrying exception whose code storage and message format come from
 * BaseRuntimeException.
 */
package com.huawei.hms.scene.common.base.error.exception;

/**
 * <p>error code: 500xxx <br/>
 *
 */
public class ParamsException extends BaseRuntimeException {
    public ParamsException(int code, String message) {
        super(code, message);
    }
}
