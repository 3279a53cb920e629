/*
 * Checked code-carrying exception that UpdateNeededException extends; all its behaviour comes from
 * BaseException.
 */
package com.huawei.hms.scene.common.base.error.exception;

public class ModuleException extends BaseException {
    public ModuleException(int code, String message) {
        super(code, message);
    }
}
