/*
 * Unchecked code-carrying exception; its behaviour and message format come from
 * BaseRuntimeException.
 */
package com.huawei.hms.scene.common.base.error.exception;

public class OperationException extends BaseRuntimeException {
    public OperationException(int code, String message) {
        super(code, message);
    }
}
