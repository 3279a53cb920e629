package com.huawei.hms.scene.sdk.render.model;

/**
 * A point in time or a time span in nanoseconds, as passed to frame updates.
 */
public final class Time {
    /**
     * A time span of zero.
     */
    public static final Time ZERO = new Time(0L);

    private final long timeNanos;

    /**
     * Any long is accepted, negatives included; no range is checked.
     */
    public Time(long timeNanos) {
        this.timeNanos = timeNanos;
    }

    public long getTimeNanos() {
        return timeNanos;
    }
}
