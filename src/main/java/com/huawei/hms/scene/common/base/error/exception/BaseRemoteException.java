/*
 * Android RemoteException subclass carrying an int error code, so it can be thrown where Binder
 * calls declare RemoteException. getMessage uses the same "errorCode: 400005 - text" format as
 * BaseException.
 */
package com.huawei.hms.scene.common.base.error.exception;

import android.os.RemoteException;

public class BaseRemoteException extends RemoteException {
    private final int errorCode;

    public BaseRemoteException(int code, String message) {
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
