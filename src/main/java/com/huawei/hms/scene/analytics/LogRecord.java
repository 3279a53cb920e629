/*
 * Builds one log line: the constructor records the time, thread id, process id and the caller's
 * file and line, and append collects the message text. formatPrefix turns the captured fields into
 * a bracketed header. toString returns the header plus the message, and format returns the header
 * alone. Module defaults to "HA" when none is given.
 */
package com.huawei.hms.scene.analytics;

import android.os.Process;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * a log record
 *
 */
public class LogRecord {
    private String fileName;
    private int lineNumber;
    private String tag = null;
    private int processId;

    private String module = "HA";
    private int level = 0;
    private long timestamp = 0;
    private long threadId = 0;
    /**
     * Index into the current thread's stack trace that selects the frame whose file and line are
     * reported.
     */
    private int stackDepth = 0;

    /**
     * Text is added through append and shows up in toString and getContent.
     */
    private final StringBuilder message = new StringBuilder();

    /**
     * log prefix
     *
     * @param buffer StringBuilder
     * @return StringBuilder
     */
    private StringBuilder formatPrefix(StringBuilder buffer) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        buffer.append('[');
        buffer.append(dateFormat.format(timestamp));

        String levelStr = "";

        switch (level) {
            case Log.DEBUG:
                levelStr = "D";
                break;
            case Log.INFO:
                levelStr = "I";
                break;
            case Log.WARN:
                levelStr = "W";
                break;
            case Log.ERROR:
                levelStr = "E";
                break;
            default:
                // An unmapped level is printed as its number; for example Log.VERBOSE gives "2".
                levelStr = String.valueOf(level);
                break;
        }

        // Example header: "[<time> I/MyTag/HA 1234:5678 Foo.java:42]". A null tag or file name is
        // printed as "null".
        buffer.append(' ');
        buffer.append(levelStr);
        buffer.append('/');
        buffer.append(tag);
        buffer.append('/');
        buffer.append(module);
        buffer.append(' ');
        buffer.append(processId);
        buffer.append(':');
        buffer.append(threadId);
        buffer.append(' ');
        buffer.append(fileName);
        buffer.append(':');
        buffer.append(lineNumber);
        buffer.append(']');

        return buffer;
    }

    public String getContent() {
        // The leading space makes format() + getContent() equal the text that toString returns.
        return " " + message.toString();
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(4096);

        formatPrefix(buffer);
        buffer.append(' ');
        buffer.append(message.toString());

        return buffer.toString();
    }

    /**
     * Capture runs here, so the timestamp and location are taken when the record is built, not
     * when it is formatted.
     */
    public LogRecord(int stackIndex, String tag, int level, String module) {
        this.stackDepth = stackIndex;
        this.tag = tag;
        this.level = level;

        // A null module keeps the "HA" default.
        if (module != null) {
            this.module = module;
        }

        capture();
    }

    private LogRecord capture() {
        Thread thread = Thread.currentThread();
        timestamp = System.currentTimeMillis();
        threadId = thread.getId();
        processId = Process.myPid();

        StackTraceElement[] elements = thread.getStackTrace();
        // If the stack is shallower than stackDepth, fileName stays null and lineNumber stays 0.
        if (elements.length > stackDepth) {
            StackTraceElement element = elements[stackDepth];
            fileName = element.getFileName();
            lineNumber = element.getLineNumber();
        }

        return this;
    }

    /**
     * append log content
     *
     * @param content log content
     * @param <T> Object
     * @return LogRecord
     */
    public <T> LogRecord append(T content) {
        // T resolves to StringBuilder.append(Object), so a null content is appended as "null".
        message.append(content);
        return this;
    }

    /**
     * Returns only the bracketed header, without the message.
     */
    public String format() {
        StringBuilder buffer = new StringBuilder();
        formatPrefix(buffer);
        return buffer.toString();
    }
}
