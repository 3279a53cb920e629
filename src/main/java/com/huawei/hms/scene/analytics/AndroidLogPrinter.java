/*
 * Writes an already formatted log string to android.util.Log at the priority matching the given
 * level, and drops a null string. Error, debug and warn levels map to their own Log calls; every
 * other level is written at info.
 */
package com.huawei.hms.scene.analytics;

import android.util.Log;

/**
 * Androidoutput log
 *
 */
public final class AndroidLogPrinter extends LogPrinter {
    private AndroidLogPrinter() {
    }

    public static LogPrinter create() {
        return new AndroidLogPrinter();
    }

    @Override
    public void print(String content, int level, String tag, String message) {
        // A null content string is dropped before any Log call is made.
        if (content == null) {
            return;
        }

        switch (level) {
            case Log.ERROR:
                Log.e(tag, content);
                break;
            case Log.DEBUG:
                Log.d(tag, content);
                break;
            case Log.WARN:
                Log.w(tag, content);
                break;
            // Info, verbose and any level not listed above are all written with Log.i.
            default:
                Log.i(tag, content);
                break;
        }
    }
}
