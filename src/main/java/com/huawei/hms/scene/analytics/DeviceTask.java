package com.huawei.hms.scene.analytics;

/**
 * device任务接口
 *
 */
public interface DeviceTask extends SessionTask{

}
