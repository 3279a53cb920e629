package com.huawei.hms.scene.common.base.error;

/**
 * Provides response codes for the Scene Kit SDK.
 *
 */
public class ResponseCode {

    /**
     * Indicates that the operation succeeds.
     */
    public static final int SUCCESS = 0;

    /**
     * Indicates that the operation fails.
     */
    public static final int FAILURE = 1;
}
