/*
 * Process-wide singleton that reports whether the current user is unlocked. Once it sees true, it
 * keeps that answer. AnalyticsLogger checks it before logging or flushing.
 */
package com.huawei.hms.scene.analytics;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/**
 * Checks whether the current user has unlocked the device.
 */
public class UserUnlockChecker {
    /**
     * Created when the class loads, so the context is captured at that moment. If
     * AppInfo.getContext() is null then, isUserUnlocked returns false on every call.
     */
    private static UserUnlockChecker INSTANCE = new UserUnlockChecker();

    private boolean unlocked = false;

    private Context context;

    private UserUnlockChecker() {
        context = AppInfo.getContext();
    }

    public static UserUnlockChecker getInstance() {
        return INSTANCE;
    }

    @TargetApi(24)
    public boolean isUserUnlocked() {
        // Only a true result is cached; a false result is checked again on every call.
        if (unlocked) {
            return unlocked;
        }
        if (context == null) {
            return false;
        }
        // UserManager.isUserUnlocked exists only from API 24, so earlier versions count as
        // unlocked; "user" is the USER_SERVICE name.
        if (Build.VERSION.SDK_INT >= 24) {
            UserManager userManager = (UserManager) context.getSystemService("user");
            if (userManager == null) {
                unlocked = false;
            } else {
                unlocked = userManager.isUserUnlocked();
            }
        } else {
            unlocked = true;
        }
        return unlocked;
    }
}
