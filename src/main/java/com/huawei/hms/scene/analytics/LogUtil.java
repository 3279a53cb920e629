package com.huawei.hms.scene.analytics;

import android.util.Log;

/**
 * log utility class
 *
 */
public abstract class LogUtil {
    /**
     * One shared dispatcher decides for all static methods here whether anything is printed.
     */
    private static LogDispatcher logger = new LogDispatcher();

    /**
     * debug formatted log
     *
     * @param tag log tag
     * @param format log format
     * @param args  formatted parameters
     */
    public static void debugFormat(String tag, String format, Object... args) {
        // Checking the level before formatting avoids the String.format cost for records that
        // would be dropped.
        if (!logger.isLoggable(Log.DEBUG) || format == null) {
            return;
        }

        // A mismatch between format and args throws from String.format to the caller.
        String msg = String.format(format, args);
        debug(tag, msg);
    }

    /**
     * info formatted log
     *
     * @param tag log tag
     * @param format log format
     * @param args  formatted parameters
     */
    public static void infoFormat(String tag, String format, Object... args) {
        if (!logger.isLoggable(Log.INFO) || format == null) {
            return;
        }

        String msg = String.format(format, args);
        info(tag, msg);
    }

    /**
     * warn formatted log
     *
     * @param tag log tag
     * @param format log format
     * @param args  formatted parameters
     */
    public static void warnFormat(String tag, String format, Object... args) {
        if (!logger.isLoggable(Log.WARN) || format == null) {
            return;
        }

        String msg = String.format(format, args);
        warn(tag, msg);
    }

    public static void debug(String tag, String msg) {
        logger.log(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        logger.log(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        logger.log(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        logger.log(Log.ERROR, tag, msg);
    }
}
