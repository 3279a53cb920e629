package com.huawei.hms.scene.analytics;

/**
 * session任务接口
 *
 */
public interface SessionTask extends Runnable {

}
