/*
 * Guards that throw OperationException when a runtime requirement is not met: the manufacturer
 * check delegated to DeviceUtils, a minimum Android API level, and running on the main looper's
 * thread. Each method returns normally when its requirement holds.
 */
package com.huawei.hms.scene.common.base.utils.check;

import android.os.Build;
import android.os.Looper;

import com.huawei.hms.scene.common.base.error.exception.OperationException;
import com.huawei.hms.scene.common.base.utils.DeviceUtils;

/**
 * precondition check class
 */
public class Precondition {

    /**
     * constants class
     */
    public static final class Constants {
        private Constants() {
        }
    }

    /**
     * check huawei phone
     */
    public static void checkManufacturerIsHuawei() {
        if (!DeviceUtils.checkManufacturerIsHuawei()) {
            throw new OperationException(400003, "manufacturer of device must be huawei");
        }
    }

    /**
     * check api level
     *
     * @param level low api level
     */
    public static void checkApiLevel(int level) {
        // The bound is inclusive: with level 24, an API 24 device passes and an API 23 device
        // throws.
        if (Build.VERSION.SDK_INT < level) {
            throw new OperationException(400004, "api level must be higher than: " + level);
        }
    }

    /**
     * check thread
     */
    public static void checkInUiThread() {
        // On a thread without a looper, myLooper() returns null, which also differs from the main
        // looper and so throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new OperationException(400016, "method must be called in ui thread");
        }
    }

}
