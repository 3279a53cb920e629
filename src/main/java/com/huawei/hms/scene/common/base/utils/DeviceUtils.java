package com.huawei.hms.scene.common.base.utils;

import android.os.Build;

/**
 * DeviceUtils
 **/
public class DeviceUtils {
    /**
     * device info class
     */
    public static final class Constants {
        private Constants() {
        }
    }

    /**
     * check if manufacturer is huawei
     *
     * @return true if manufacturer is huawei, otherwise false
     */
    public static boolean checkManufacturerIsHuawei() {
        // Comparison ignores case, so any casing of the manufacturer string matches; a null
        // manufacturer would throw here.
        return Build.MANUFACTURER.equalsIgnoreCase("huawei");
    }

}
