package com.huawei.hms.scene.analytics;

/**
 * Running total of one named counter.
 */
public class CounterEntry {
    private long total;

    /**
     * synchronized because += on a long is neither atomic nor surely visible across threads.
     */
    public synchronized void add(long delta) {
        total += delta;
    }
}
