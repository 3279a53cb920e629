/*
 * Collects facts about the running app and the installed HMS Core package when the object is
 * built, then serves them from cached fields. The constructor calls init, which asks the
 * PackageManager for the app's package info, the first HMS package found and the app's manifest
 * meta-data. The getters only read those cached fields and never query again, so a fresh instance
 * is needed to see changed state. A null context leaves every field unset and each getter returns
 * its default.
 */
package com.huawei.hms.scene.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.huawei.hms.scene.common.base.utils.Logger;

import java.util.Arrays;
import java.util.List;

/**
 * 应用相关信息类。
 *
 */
public class AppInfo2 {
    /**
     * All messages from this class are logged under the "Analytics" tag.
     */
    private static final Logger log = Logger.withTag("Analytics");

    /**
     * hms 包名集合。
     */
    private static final List<String> hmsPackages = Arrays.asList(
            "com.huawei.hms",
            "com.huawei.hwid",
            "com.huawei.hwid.tv",
            "com.huawei.hwid.car");


    /**
     * meta-data keys that may hold the service name.
     */
    private static final List<String> hmsServiceNames = Arrays.asList(
            "com.huawei.hms.client.service.name:scenekit_render_foundation",
            "com.huawei.hms.client.service.name:scene",
            "com.huawei.hms.client.service.name:scenekit_fluid_foundation");


    /**
     * 应用包名。
     */
    private String packageName;

    /**
     * hms package info。
     */
    private PackageInfo hmsPackageInfo;

    /**
     * app 包信息。
     */
    private PackageInfo appPackageInfo;

    /**
     * meta-data 信息。
     */
    private Bundle metaData;

    /**
     * 上下文。
     */
    private Context context;

    /**
     * 查询某包的信息。
     *
     * @param pm PackageManager
     * @param pkg 包
     * @return PackageInfo
     */
    private PackageInfo queryPackageInfo(PackageManager pm, String pkg) {
        // The manager is null when init was given a null context, so every lookup then yields
        // null.
        if (pm == null) {
            return null;
        }

        PackageInfo packageInfo = null;
        try {
            // Flags 0 request no extra sections; versionName is still filled in.
            packageInfo = pm.getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is expected while probing several HMS names, so it is logged at
            // info level with only the last name segment.
            log.info("check package: " + formatPackage(pkg));
        }

        return packageInfo;
    }

    /**
     * 执行数据初始化。
     *
     */
    private void init() {
        /*
         * query package manager.
         */
        PackageManager pm = context == null ? null : context.getPackageManager();

        /*
         * query package name.
         */
        packageName = context == null || (null == context.getPackageName()) ? "" : context.getPackageName();

        /*
         * query the app package info.
         */
        appPackageInfo = queryPackageInfo(pm, packageName);

        /*
         * query the hms package info.
         */
        PackageInfo pi = null;
        // The list is checked in order and the loop stops at the first installed package, so
        // earlier names take priority over later ones.
        for (String name : hmsPackages) {
            pi = queryPackageInfo(pm, name);
            if (pi != null) {
                log.info("success to get package info:  " + formatPackage(name) + " check finished!");
                break;
            }
        }
        // pi is null here only when none of the listed packages was found.
        if (pi == null) {
            log.error("failed to get hms package info.");
        }

        hmsPackageInfo = pi;

        /*
         * query the application info.
         */
        ApplicationInfo ai = null;
        if (pm != null) {
            try {
                // GET_META_DATA is needed for ai.metaData to be filled; without it, getAppId and
                // getServiceName would fall back to their defaults.
                ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                log.error("failed to get application info");
            }
        }
        // metaData stays null when the lookup failed or the app declares no meta-data entries.
        metaData = ai == null ? null : ai.metaData;
    }

    private String formatPackage(String pkg){
        String subpkg = pkg;

        if(pkg != null && !pkg.isEmpty()){
            // The cut keeps the dot, so "com.huawei.hwid.tv" becomes ".tv".
            subpkg = pkg.substring(pkg.lastIndexOf("."));
        }

        return subpkg;
    }

    private AppInfo2(Context context) {
        this.context = context;
        // Every field is fixed here, so the getters reflect the state at construction time.
        init();
    }

    public static AppInfo2 getInstance(Context context) {
        return new AppInfo2(context);
    }

    /**
     * Get appId。
     *
     * @return String appId
     */
    public String getAppId() {
        /*
         * query appId from metadata。
         */
        return metaData == null ? "-1" : String.valueOf(metaData.getInt("appId", -1));
    }

    /**
     * Get package name。
     *
     * @return String app package name
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Get version name。
     *
     * @return String app version name
     */
    public String getAppVersionName() {
        // Both a missing package info and a null versionName give "".
        return appPackageInfo == null ? "" :
                (appPackageInfo.versionName == null ? "" : appPackageInfo.versionName);
    }

    /**
     * Get version name for HMS Core。
     *
     * @return String HMS version name
     */
    public String getHmsVersionName() {
        return hmsPackageInfo == null ? "" :
                (hmsPackageInfo.versionName == null ? "" : hmsPackageInfo.versionName);
    }

    /**
     * Get service name。
     *
     * @return String service name.
     */
    public String getServiceName() {
        // The value found is used only after being split below.
        String serviceName = null;

        if (metaData == null) {
            return "";
        }

        // Keys are tried in list order and the first one holding a string value wins.
        for (String key : hmsServiceNames) {
            serviceName = metaData.getString(key);
            if (serviceName != null) {
                break;
            }
        }

        if (serviceName == null) {
            return "";
        }

        // Example: a value "a:b" yields "b", "x:y:z" yields "y", and a value with no colon yields
        // "".
        String[] items = serviceName.split(":");
        if (items.length < 2) {
            return "";
        }

        return items[1];
    }
}
