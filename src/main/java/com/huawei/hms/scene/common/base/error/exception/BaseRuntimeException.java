/*
 * Unchecked counterpart of BaseException that holds an int error code. getMessage is formatted as
 * "errorCode: 500001 - text", and callers need not declare or catch it.
 */
package com.huawei.hms.scene.common.base.error.exception;

public class BaseRuntimeException extends RuntimeException {
    private final int errorCode;

    public BaseRuntimeException(int code, String message) {
        super(message);
        this.errorCode = code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        StringBuilder message = new StringBuilder();
        message.append("errorCode: ").append(errorCode).append(" - ").append(super.getMessage());
        return message.toString();
    }
}
