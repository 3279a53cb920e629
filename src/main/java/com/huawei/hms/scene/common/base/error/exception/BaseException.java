/*
 * Checked exception carrying an int error code alongside its message. getMessage puts the code
 * first, so code 300006 with text x reads "errorCode: 300006 - x".
 */
package com.huawei.hms.scene.common.base.error.exception;

public class BaseException extends Exception {
    private final int errorCode;

    public BaseException(int code, String message) {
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
