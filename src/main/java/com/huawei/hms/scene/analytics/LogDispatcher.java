package com.huawei.hms.scene.analytics;

import android.util.Log;

/**
 * Level-filtering log dispatcher
 *
 */
public class LogDispatcher {
    private static LogPrinter printer = AndroidLogPrinter.create();
    private int minLevel = Log.INFO;
    /**
     * Starts disabled, and nothing shown here enables it, so isLoggable is false and no record is
     * built.
     */
    private boolean enabled = false;

    /**
     * the print log is allowed only when the minimum log level is satisfied
     *
     * @param level log level
     * @param tag log tag
     * @param msg  log content
     */
    public void log(int level, String tag, String msg) {
        if (!isLoggable(level)) {
            return;
        }

        // Depth 7 picks the stack frame used for file and line, so adding or removing call layers
        // shifts the reported caller.
        LogRecord record = new LogRecord(7, null, level, tag);
        record.append(msg);
        String content = record.format() + record.getContent();
        printer.print(content, level, tag, msg);
    }

    /**
     * check whether logging is enabled and the level is at least the minimum log level to be printed
     *
     * @param level log level
     * @return true if the log may be printed
     */
    public boolean isLoggable(int level) {
        return enabled && level >= minLevel;
    }
}
