package com.huawei.hms.scene.common.base.utils;

/**
 * empty operation class
 */
public class Placeholder {

    /**
     * do nothing
     */
    public static void doNothing() {

    }

}
