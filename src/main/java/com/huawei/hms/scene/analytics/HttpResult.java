/*
 * Holds a status code and body text; HttpClient fills it with HTTP statuses or negative error
 * codes.
 */
package com.huawei.hms.scene.analytics;

public class HttpResult {
    private int code;
    private String message;

    public HttpResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
