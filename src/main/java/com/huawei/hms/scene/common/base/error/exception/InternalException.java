/*
 * Remote exception type with a code, adding nothing beyond BaseRemoteException.
 */
package com.huawei.hms.scene.common.base.error.exception;

public class InternalException extends BaseRemoteException {
    public InternalException(int code, String message) {
        super(code, message);
    }
}
