package com.huawei.hms.scene.common.base.utils;

import android.util.Log;

import com.huawei.hms.scene.common.base.utils.check.Assertion;

/**
 * logger util
 */
public class Logger {
    private String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    /**
     * create logger instance
     *
     * @param tag sub tag
     * @return logger instance
     */
    public static Logger withTag(String tag) {
        // A null tag fails fast with NullPointerException instead of producing a "SceneKit_null"
        // tag.
        Assertion.assertNotNull(tag, "sub tag can not be null");
        // Every tag gets the same prefix, so one log filter catches all output from this kit.
        String finalTag = "SceneKit_" + tag;
        return new Logger(finalTag);
    }

    /**
     * debug messages are not printed
     *
     * @param message debug message
     */
    public void debug(String message) {
    }

    /**
     * print error message
     *
     * @param errCode error code
     * @param message error message
     */
    public void error(int errCode, String message) {
        // The code and the message go out as two separate log lines under the same tag.
        Log.e(tag, "errorCode: " + errCode);
        Log.e(tag, message);
    }

    /**
     * print error message
     *
     * @param message error message
     */
    public void error(String message) {
        Log.e(tag, message);
    }

    /**
     * print info message
     *
     * @param message info message
     */
    public void info(String message) {
        Log.i(tag, message);
    }

    /**
     * print warning message
     *
     * @param message warning message
     */
    public void warning(String message) {
        Log.w(tag, message);
    }

}
