/*
 * Static helpers for the analytics code: naming the device's active network type, reading system
 * properties by reflection, and reading and writing named SharedPreferences stores. Every store
 * name goes through buildSpFileName, and getSharedPreferences opens it with the context from
 * AppInfo, so each preference helper falls back to its default or does nothing when that context
 * is null. System properties are tried first through android.os.SystemProperties and then through
 * SystemPropertiesEx, both reached through invokeStaticMethod. Stream reading and quiet closing
 * cover the remaining I/O needs.
 */
package com.huawei.hms.scene.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class IoUtils {
    /**
     * Returns "" when the permission is missing, no ConnectivityManager is available or no network
     * is connected; otherwise returns a label for the connection type.
     */
    public static String getNetworkType(Context context) {
        int networkSubTypeId;
        String networkType = "";
        if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            LogUtil.warn("HiAnalytics/event", "not have network state phone permission!");
            return "";
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return networkType;
        }
        NetworkInfo netWorkInfo = connectivityManager.getActiveNetworkInfo();
        if (netWorkInfo != null && netWorkInfo.isConnected()) {
            // Type 1 maps to "WIFI", type 0 to a mobile generation label, 16 and 9 to their own
            // labels, and anything else to "OTHER_NETWORK_TYPE".
            if (netWorkInfo.getType() == 1) {
                networkType = "WIFI";
            } else if (netWorkInfo.getType() == 0) {
                String type2GName = netWorkInfo.getSubtypeName();
                LogUtil.info("HiAnalytics/event", "Network getSubtypeName : " + type2GName);
                networkSubTypeId = netWorkInfo.getSubtype();
                // Subtype codes are grouped into "2G", "3G" and "4G" as listed; for example
                // subtype 13 gives "4G" and subtype 3 gives "3G".
                switch (networkSubTypeId) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        networkType = "2G";
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        networkType = "3G";
                        break;
                    case 13:
                        networkType = "4G";
                        break;
                    default:
                        // Unlisted subtypes are still reported as "3G" when their name matches one
                        // of these three, case-insensitively; otherwise the raw subtype name is
                        // returned as the label.
                        if (type2GName.equalsIgnoreCase("TD-SCDMA") || type2GName.equalsIgnoreCase("WCDMA") || type2GName.equalsIgnoreCase("CDMA2000")) {
                            networkType = "3G";
                            break;
                        } else {
                            networkType = type2GName;
                            break;
                        }
                }
            } else if (netWorkInfo.getType() == 16) {
                networkType = "COMPANION_PROXY";
                LogUtil.info("HiAnalytics/event", "type name = " + networkType);
            } else if (netWorkInfo.getType() == 9) {
                networkType = "ETHERNET";
                LogUtil.info("HiAnalytics/event", "type name = " + networkType);
            } else {
                LogUtil.info("HiAnalytics/event", "type name = " + netWorkInfo.getType());
                networkType = "OTHER_NETWORK_TYPE";
            }
        }
        return networkType;
    }

    /**
     * Builds "hianalytics_" + spName + "_" + package name, so for spName "stat_v2_1" in package
     * a.b the file is "hianalytics_stat_v2_1_a.b".
     */
    public static String buildSpFileName(Context context, String spName) {
        // Throws NullPointerException when the analytics config is not yet set, before any name is
        // built.
        Objects.requireNonNull(AnalyticsManager.getInstance().getConfig());
        String spApp = null;
        String chinaHianalyticsName;
        String result;
        if (TextUtils.isEmpty(spApp)) {
            result = context.getPackageName();
        } else {
            result = null;
        }
        chinaHianalyticsName = "hianalytics_" + spName + "_" + result;
        return chinaHianalyticsName;
    }

    /**
     * An empty key returns defaultValue without any lookup; an empty result from SystemProperties
     * triggers a second try through SystemPropertiesEx.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        String result = defaultValue;
        if (!TextUtils.isEmpty(key)) {
            String value = reflectiveGetProperty("android.os.SystemProperties", key, result);
            if (TextUtils.isEmpty(value)) {
                result = reflectiveGetProperty("com.huawei.android.os.SystemPropertiesEx", key, result);
            } else {
                result = value;
            }
        }
        return result;
    }

    /**
     * Calls the static get(String, String) of the named class; a null return, a missing class or a
     * rejected call all leave the default in place and, for the last two, log a warning.
     */
    private static String reflectiveGetProperty(String className, String spName, String defaultValue) {
        String result = defaultValue;
        Class<?>[] paramsType = new Class[]{String.class, String.class};
        Object[] params = new Object[]{spName, defaultValue};
        String errorStr = "invokeStaticFun(): Static function call Exception ";
        try {
            Object value = invokeStaticMethod(Class.forName(className), "get", paramsType, params);
            if (value != null) {
                result = (String) value;
            }
            return result;
        } catch (ClassNotFoundException e2) {
            errorStr = "invokeStaticFun() Not found class!";
        } catch (ReflectiveCallException e) {
        }
        LogUtil.warn("globalStreamUtil", errorStr);
        return result;
    }

    /**
     * Reads every key back with getString, using "" as the default, and sizes the map to the key
     * count.
     */
    public static Map<String, String> getAllValues(SharedPreferences sp) {
        Set<String> keys = sp.getAll().keySet();
        Map<String, String> result = new HashMap<>(keys.size());
        for (String key : keys) {
            result.put(key, sp.getString(key, ""));
        }
        return result;
    }

    /**
     * Returns null when AppInfo has no context, which each caller below treats as "use the
     * default" or "skip the write".
     */
    public static SharedPreferences getSharedPreferences(String spName) {
        Context context = AppInfo.getContext();
        if (context == null) {
            LogUtil.error("HiAnalyticsSharedPreference", "getSPName : context is null");
            return null;
        }
        return context.getSharedPreferences(buildSpFileName(context, spName), 0);
    }

    /**
     * A null context counts as not granted; otherwise the permission is checked for this process's
     * pid and uid.
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean result = false;
        if (context == null) {
            return false;
        }
        if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
            result = true;
        }
        return result;
    }

    public static File getSpFile(Context context, String spName) {
        // Resolves the shared_prefs directory as a sibling of the app's files directory, using the
        // same name buildSpFileName gives the store.
        return new File(context.getFilesDir(), "../shared_prefs/" + buildSpFileName(context, spName));
    }

    public static void clearAll(String spName) {
        SharedPreferences sp = getSharedPreferences(spName);
        if (sp != null) {
            LogUtil.info("HiAnalyticsSharedPreference", "begin clear data!");
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            editor.commit();
        }
    }

    public static void removeKey(String spName, String spKey) {
        SharedPreferences sp = getSharedPreferences(spName);
        // Nothing is written when the key is absent, so removing an unknown key costs no commit.
        if (sp != null && sp.contains(spKey)) {
            LogUtil.info("HiAnalyticsSharedPreference", "begin remove data! spKey:" + spKey);
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(spKey);
            editor.commit();
        }
    }

    /**
     * An empty name or key is logged and ignored; commit writes synchronously before returning.
     */
    public static void putString(String spName, String spKey, String value) {
        if (TextUtils.isEmpty(spKey) || TextUtils.isEmpty(spName)) {
            LogUtil.error("HiAnalyticsSharedPreference", "spName is empty,or spKey is empty");
            return;
        }
        SharedPreferences sp = getSharedPreferences(spName);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(spKey, value);
            editor.commit();
        }
    }

    /**
     * Empty name or key, or no context, returns defaultValue instead of reading.
     */
    public static String getString(String spName, String spKey, String defaultValue) {
        if (TextUtils.isEmpty(spKey) || TextUtils.isEmpty(spName)) {
            LogUtil.error("HiAnalyticsSharedPreference", "spName is empty,or spKey is empty");
            return defaultValue;
        }
        SharedPreferences sp = getSharedPreferences(spName);
        if (sp != null) {
            return sp.getString(spKey, defaultValue);
        }
        return defaultValue;
    }

    public static void putLong(String spName, String spKey, long value) {
        if (TextUtils.isEmpty(spKey) || TextUtils.isEmpty(spName)) {
            LogUtil.error("HiAnalyticsSharedPreference", "spName is empty,or spKey is empty");
            return;
        }
        SharedPreferences sp = getSharedPreferences(spName);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(spKey, value);
            editor.commit();
        }
    }

    public static long getLong(String spName, String spKey, long defaultValue) {
        if (TextUtils.isEmpty(spKey) || TextUtils.isEmpty(spName)) {
            LogUtil.error("HiAnalyticsSharedPreference", "spName is empty,or spKey is empty");
            return defaultValue;
        }
        SharedPreferences sp = getSharedPreferences(spName);
        if (sp != null) {
            return sp.getLong(spKey, defaultValue);
        }
        return defaultValue;
    }

    public static boolean getBoolean(String spName, String spKey, boolean defaultValue) {
        if (TextUtils.isEmpty(spKey) || TextUtils.isEmpty(spName)) {
            LogUtil.error("HiAnalyticsSharedPreference", "spName is empty,or spKey is empty");
            return defaultValue;
        }
        SharedPreferences sp = getSharedPreferences(spName);
        if (sp != null) {
            return sp.getBoolean(spKey, defaultValue);
        }
        return defaultValue;
    }

    /**
     * The comparison is strict: a file of exactly limitedSize bytes is not over the limit, and
     * File.length() returns 0 for a missing file, so a store never written is never over.
     */
    public static boolean isFileOverLimit(Context context, String spName, int limitedSize) {
        long fileSize = getSpFile(context, spName).length();
        LogUtil.info("HiAnalyticsSharedPreference", "check file size : " + fileSize + " limitedSize : " + limitedSize);
        return fileSize > ((long) limitedSize);
    }

    /**
     * Synchronized on the class so the two stores are changed together; the same clear-or-remove
     * choice is applied first to "stat_v2_1" and then to "cached_v2_1".
     */
    @SuppressLint({"ApplySharedPref"})
    public static synchronized void clearEventData(String spKey, boolean isClearAllData) {
        LogUtil.info("HiAnalyticsSharedPreference", "clear data file : eventTag : " + spKey);
        SharedPreferences sp = getSharedPreferences("stat_v2_1");
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            // When isClearAllData is true, spKey is used only for the log line and every entry in
            // the store is dropped.
            if (isClearAllData) {
                editor.clear();
            } else {
                editor.remove(spKey);
            }
            editor.commit();
        }
        sp = getSharedPreferences("cached_v2_1");
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            if (isClearAllData) {
                editor.clear();
            } else {
                editor.remove(spKey);
            }
            editor.commit();
        }
    }

    /**
     * Same lookup order as getSystemProperty, written as an early return and a single conditional.
     */
    public static String getSystemPropertyOrDefault(String key, String defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        String value = reflectiveGetProperty("android.os.SystemProperties", key, defaultValue);
        return TextUtils.isEmpty(value) ? reflectiveGetProperty("com.huawei.android.os.SystemPropertiesEx", key, defaultValue) : value;
    }

    /**
     * Argument checks run before the lookup: a null class, mismatched nullness of the two arrays,
     * or unequal lengths throw ReflectiveCallException; both arrays null is allowed and looks up a
     * no-argument method.
     */
    private static Object invokeStaticMethod(Class<?> cls, String funcName, Class<?>[] paramsType, Object[] params) throws ReflectiveCallException {
        if (cls == null) {
            throw new ReflectiveCallException("class is null in invokeStaticFun");
        } else if (paramsType == null) {
            if (params != null) {
                throw new ReflectiveCallException("paramsType is null, but params is not null");
            }
        } else if (params == null) {
            throw new ReflectiveCallException("paramsType or params should be same");
        } else if (paramsType.length != params.length) {
            StringBuilder errorStr = new StringBuilder();
            errorStr.append("paramsType len:");
            errorStr.append(paramsType.length);
            errorStr.append(" should equal params.len:");
            errorStr.append(params.length);
            throw new ReflectiveCallException(errorStr.toString());
        }
        // Lookup and invocation failures do not throw; they log a warning and return null, which
        // callers treat as "no value".
        try {
            Method method = cls.getMethod(funcName, paramsType);
            // This message stays in place when the target method itself throws, because that catch
            // block leaves it unchanged.
            String errorStr2 = "invokeStaticFun(): Invocation Target Exception!";
            try {
                // A null receiver is passed because only static methods are called here.
                return method.invoke(null, params);
            } catch (IllegalAccessException e) {
                errorStr2 = "invokeStaticFun(): method invoke Exception!";
            } catch (IllegalArgumentException e2) {
                errorStr2 = "invokeStaticFun(): Illegal Argument!";
            } catch (InvocationTargetException e3) {
            }
            LogUtil.warn("globalStreamUtil", errorStr2);
            return null;
        } catch (NoSuchMethodException e4) {
            LogUtil.warn("globalStreamUtil", "invokeStaticFun(): cls.getMethod(),No Such Method !");
            return null;
        }
    }

    /**
     * Prefers the vendor display id property and falls back to Build.DISPLAY when the lookup
     * yields an empty string.
     */
    public static String getRomVersion() {
        String rom_ver = reflectiveGetProperty("com.huawei.android.os.SystemPropertiesEx", "ro.huawei.build.display.id", "");
        LogUtil.info("globalStreamUtil", "SystemPropertiesEx: get rom_ver: " + rom_ver);
        if (TextUtils.isEmpty(rom_ver)) {
            rom_ver = Build.DISPLAY;
            LogUtil.info("globalStreamUtil", "SystemProperties: get rom_ver: " + rom_ver);
        }
        return rom_ver;
    }

    /**
     * Reads chunks of up to readLength bytes until end of stream, appending only the bytes
     * actually read, then decodes the whole buffer as UTF-8; an empty stream gives "".
     */
    public static String readStream(InputStream in, int readLength) throws IOException {
        ByteBuffer buffer = new ByteBuffer(readLength);
        byte[] b = new byte[readLength];
        while (true) {
            int len = in.read(b);
            if (((long) len) == -1) {
                break;
            }
            buffer.append(b, len);
        }
        if (buffer.size() == 0) {
            return "";
        }
        return new String(buffer.toByteArray(), "UTF-8");
    }

    /**
     * Null is ignored and a close failure is logged rather than rethrown, so this can be used in
     * finally blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtil.warn("globalStreamUtil", "closeQuietly(): Exception when closing the closeable!");
            }
        }
    }

    /**
     * Signals argument problems found by invokeStaticMethod before any reflective call is made.
     */
    public static class ReflectiveCallException extends Exception {
        public ReflectiveCallException(String s) {
            super(s);
        }
    }
}
