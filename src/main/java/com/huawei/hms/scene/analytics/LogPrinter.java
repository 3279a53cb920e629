package com.huawei.hms.scene.analytics;

/**
 * Logger Printer
 *
 */
public abstract class LogPrinter {
    /**
     * print and output log
     *
     * @param content log content
     * @param level  log level
     * @param tag   log tag
     * @param message log message
     */
    public abstract void print(String content, int level, String tag, String message);
}
