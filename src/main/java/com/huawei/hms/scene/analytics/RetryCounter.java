/*
 * Counts attempts for a tag and allows retrying while fewer than MAX_RETRY_COUNT increments were
 * made.
 */
package com.huawei.hms.scene.analytics;

/**
 * 重试计数器
 *
 */
public class RetryCounter {

    private static final int MAX_RETRY_COUNT = 5;

    public String tag;
    private int count;

    /**
     * 构造方法
     *
     * 初始化计数器
     *
     * @param tag
     */
    public RetryCounter(String tag) {
        this.tag = tag;
        this.count = 0;
    }

    /**
     * 计数器自增
     */
    public void increment() {
        count++;
    }

    /**
     * 是否可以重试检查
     */
    public boolean canRetry() {
        // After five increment() calls, count is 5 and this returns false.
        return  count < MAX_RETRY_COUNT;
    }
}
