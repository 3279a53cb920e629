/*
 * Picks one device identifier and its type by walking a fixed fallback chain. The order is a
 * subclass-supplied UDID, then IMEI, then serial, then values read from the device itself.
 * Subclasses supply the five abstract hooks, and resolveDeviceId combines them with the two
 * private readers. The readers store what they read in the shared device cache from
 * AnalyticsManager.getManager(). Whether a UUID was already cached before the call decides if a
 * serial is reported raw as SN or hashed into a UDID, and in which order the device reads run.
 */
package com.huawei.hms.scene.analytics;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 设备ID解析抽象类
 *
 */
public abstract class DeviceIdResolver {

    /**
     * 获取设备ID 抽象方法
     *
     * @return
     */
    public abstract String getUdid();

    /**
     * 哈希处理 抽象方法
     *
     * @param value 哈希串
     * @return
     */
    public abstract String hashUdid(String value);

    /**
     * 获取串码 抽象方法
     *
     * @return
     */
    public abstract String getImei();

    /**
     * 获取序列号 抽象方法
     *
     * @return
     */
    public abstract String getSerialNumber();

    /**
     * 获取支持标志 抽象方法
     *
     * @return
     */
    public abstract int getSupportFlags();

    /**
     * 读取序列号
     *
     * @param context 上下文
     * @return
     */
    private String readSerialNumber(Context context) {
        DeviceCache cache =
                AnalyticsManager.getManager().getDeviceCache();
        // The serial is read from the device only while the cached value is empty, and an empty
        // result is stored too, so the next call reads again.
        if (TextUtils.isEmpty(cache.getSerialNumber())) {
            String serial = Build.SERIAL;
            // Build.SERIAL reports "unknown" when the platform withholds it, so Build.getSerial()
            // is tried instead; it needs READ_PHONE_STATE and can still throw SecurityException.
            if (TextUtils.isEmpty(serial) || serial.equalsIgnoreCase("unknown")) {
                LogUtil.debug("HianalyticsSDK", "getSerial : is executed.");
                if (context != null && IoUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    try {
                            serial = Build.getSerial();
                    } catch (SecurityException e) {
                        serial = "";
                        LogUtil.warn("HianalyticsSDK", "getSerial() Incorrect permissions!");
                    }
                } else {
                    serial = "";
                }
            }

            cache.setSerialNumber(serial);
        }

        return cache.getSerialNumber();
    }

    /**
     * 读取deviceId
     *
     * @param context 上下文
     * @return
     */
    private String readDeviceId(Context context) {
        DeviceCache cache= AnalyticsManager.getManager().getDeviceCache();
        // Same cache rule as readSerialNumber: the device is queried only while the cached value
        // is empty.
        if(TextUtils.isEmpty(cache.getDeviceId())) {
            String deviceId = "";
            // Without READ_PHONE_STATE, deviceId stays "" and that empty value is cached.
            if(IoUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                try {
                    TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (manager != null) {
                        deviceId = manager.getDeviceId();
                    }
                }catch (SecurityException e) {
                    deviceId = "";
                    LogUtil.error("HianalyticsSDK", "getDeviceID Incorrect permissions!");
                }
            }

            cache.setDeviceId(deviceId);
        }

        return cache.getDeviceId();
    }

    /**
     * 解析DeviceId
     *
     * @param context
     * @return
     */
    public DeviceIdResult resolveDeviceId(Context context) {
        String udid;
        String deviceId = "";
        // The first two hooks win outright: a non-empty getUdid() result returns as UDID, then a
        // non-empty getImei() result as IMEI, before any cache is touched.
        String serialNumber = getUdid();
        if (!TextUtils.isEmpty(serialNumber)) {
            return new DeviceIdResult(IdentifierType.UDID, serialNumber);
        }

        serialNumber = getImei();
        if (!TextUtils.isEmpty(serialNumber)) {
            return new DeviceIdResult(IdentifierType.IMEI, serialNumber);
        }

        // A UUID is generated once and cached; whether one was already cached decides between the
        // two fallback branches below.
        DeviceCache cache = AnalyticsManager.getManager().getDeviceCache();
        boolean uuIdReused = !TextUtils.isEmpty(cache.getUuid());

        //1.uuid为空，则去生成一个uuid
        if (!uuIdReused) {
            // After this, a later call sees uuIdReused as true, so the first and later calls can
            // take different branches for the same device.
            cache.setUuid(UuidGenerator.generate());
        }

        //1.尝试获取SN
        String sn = getSerialNumber();
        // A non-empty getSerialNumber() result is returned raw as SN if the UUID already existed,
        // otherwise it goes through hashUdid and returns as UDID.
        if (!TextUtils.isEmpty(sn)) {
            if (uuIdReused) {
                return new DeviceIdResult(IdentifierType.SN, sn);
            } else {
                return new DeviceIdResult(IdentifierType.UDID, hashUdid(sn));
            }
        }
        // Turns a null from getSerialNumber() into "" before sn is reused below.
        sn = "";

        //最终还是没有获取到
        if (uuIdReused) {//uuid存在
            int supportFlags = getSupportFlags();
            // Any set flag bit enables the reflective UDID read. Its result is cached and fetched
            // again only while the cache is empty.
            if (supportFlags != 0) {
                DeviceCache deviceCache = AnalyticsManager.getManager().getDeviceCache();
                if (TextUtils.isEmpty(deviceCache.getBuildUdid())) {
                    udid = "";
                    try {
                        // Calls a static no-argument getUDID on the BuildEx class by reflection;
                        // each caught failure is logged and leaves udid as "".
                        Class clazz = Class.forName("com.huawei.android.os.BuildEx");
                        Method method = clazz.getMethod("getUDID", new Class[0]);
                        udid = (String) method.invoke(null, new Object[0]);
                        LogUtil.info("HianalyticsSDK", "getUDID success");
                    } catch (ClassNotFoundException e) {
                        LogUtil.warn("HianalyticsSDK", "getUDID method invoke failed");
                    } catch (AndroidRuntimeException e) {
                        LogUtil.warn("HianalyticsSDK", "getUDID getudid failed, RuntimeException is AndroidRuntimeException");
                    } catch (NoSuchMethodException e) {
                        LogUtil.warn("HianalyticsSDK", "getUDID method invoke failed : NoSuchMethodException");
                    } catch (IllegalAccessException e) {
                        LogUtil.warn("HianalyticsSDK", "getUDID method invoke failed : Illegal AccessException");
                    } catch (IllegalArgumentException e) {
                        LogUtil.warn("HianalyticsSDK", "getUDID method invoke failed : Illegal ArgumentException");
                    } catch (InvocationTargetException e) {
                        LogUtil.warn("HianalyticsSDK", "getUDID method invoke failed : InvocationTargetException");
                    }

                    deviceCache.setBuildUdid(udid);
                }

                deviceId = deviceCache.getBuildUdid();
                if (!TextUtils.isEmpty(deviceId)) {
                    return new DeviceIdResult(IdentifierType.UDID, deviceId);
                }
            }

            // Bit 2 tries the IMEI. Bit 1 then returns the serial as SN even if it is empty. With
            // neither bit, EMPTY carries deviceId; for example, flags 2 with no IMEI ends here.
            if ((supportFlags & 2) != 0) {
                deviceId = readDeviceId(context);
                if (!TextUtils.isEmpty(deviceId)) {
                    return new DeviceIdResult(IdentifierType.IMEI, deviceId);
                }
            }

            if ((supportFlags & 1) != 0) {
                sn = readSerialNumber(context);
                return new DeviceIdResult(IdentifierType.SN, sn);
            } else {
                return new DeviceIdResult(IdentifierType.EMPTY, deviceId);
            }
        } else {
            int supportFlags = getSupportFlags();
            // On a first call, bits 4 and 1 together return the hashed serial as UDID without
            // checking it is non-empty. Bit 1 alone returns only a non-empty serial as SN, and bit
            // 2 then returns the IMEI as read. For example, flags 5 (4|1) takes this branch.
            if ((supportFlags & 4) != 0 && (supportFlags & 1) != 0) {
                sn = readSerialNumber(context);
                return new DeviceIdResult(IdentifierType.UDID, hashUdid(sn));
            }

            if ((supportFlags & 1) != 0) {
                sn = readSerialNumber(context);
                if (!TextUtils.isEmpty(sn)) {
                    return new DeviceIdResult(IdentifierType.SN, sn);
                }
            }

            if ((supportFlags & 2) != 0) {
                deviceId = readDeviceId(context);
                return new DeviceIdResult(IdentifierType.IMEI, deviceId);
            } else {
                return new DeviceIdResult(IdentifierType.EMPTY, sn);
            }
        }
    }
}
