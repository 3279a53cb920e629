/*
 * Process-wide holder of a context that reads device identifiers gated by per-app configuration.
 * getInstance() lazily creates the single instance, and setContext must supply the context the
 * readers use. MCC/MNC and Android ID are read from telephony and settings, then kept in the
 * shared device cache. getDeviceIdentity builds an IdentifierSource that maps the resolver hooks
 * onto ConfigAccessor lookups for one appID and tag.
 */
package com.huawei.hms.scene.analytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

/**
 * 设备标识提供者
 *
 */
public class DeviceIdentityProvider {

    private static DeviceIdentityProvider instance;

    /**
     * Null until setContext supplies one; the readers and getDeviceIdentity use it as it is.
     */
    private Context context;

    /**
     * 读取Mcc与Mnc
     *
     * @param appID
     * @return
     */
    public Pair<String, String> getMccAndMnc2(String appID, String tag) {
        Context context = this.context;

        boolean recordStatus = false;
        ConfigGroup preferencesStatus =
                AnalyticsManager.getManager().getConfigGroup(appID);

        // Reading is allowed only when the config group for appID has an enabled item for tag; a
        // missing group or item gives an empty pair.
        if (preferencesStatus != null) {
            ConfigItem2 status = preferencesStatus.getItem(tag);
            recordStatus = status != null ? status.isEnabled() : false;
        }

        if(!recordStatus) {
            return new Pair("", "");
        }

        String Mcc = AnalyticsManager.getManager().getDeviceCache().getMcc();
        String Mnc = AnalyticsManager.getManager().getDeviceCache().getMnc();
        // Cached values are used only when both are non-empty. Otherwise the device is queried,
        // and the result, empty or not, overwrites both cache entries.
        if(!TextUtils.isEmpty(Mcc) && !TextUtils.isEmpty(Mnc)) {
            return new Pair(Mcc, Mnc);
        }

            Pair pair;
            // The permission check applies only at API level 28 and below; above that the
            // telephony read is attempted without it.
            if (Build.VERSION.SDK_INT <= 28 && !IoUtils.hasPermission(context,
                    "android.permission.READ_PHONE_STATE")) {
                LogUtil.warn("HianalyticsSDK", "getMccAndMnc() Pair value is empty");
                pair = new Pair("", "");
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager == null) {
                    pair = new Pair("", "");
                } else if (telephonyManager.getSimState() != 5) {
                    pair = new Pair("", "");
                } else {
                    String id = telephonyManager.getNetworkOperator();
                    if (TextUtils.isEmpty(id) || TextUtils.equals(id, "null")) {
                        pair = new Pair("", "");
                    } else if (id.length() > 3) {
                        String mcc = id.substring(0, 3);
                        Mnc = id.substring(3);
                        pair = new Pair(mcc, Mnc);
                    } else {
                        pair = new Pair("", "");
                    }
                }
            }

            AnalyticsManager.getManager().getDeviceCache().setMcc((String) pair.first);
            AnalyticsManager.getManager().getDeviceCache().setMnc((String) pair.second);

            return pair;
    }

    /**
     * 读取安卓ID
     *
     * @param appID
     * @param tag
     * @return
     */
    public String getAndroidId2(String appID, String tag) {
        String result = "";
        Context context = this.context;

        // A non-empty configured source value is returned directly. Otherwise the Android ID is
        // read only when isConfigHidden is true, else "" is returned.
        if(!TextUtils.isEmpty(ConfigAccessor.getConfigSource(appID, tag))) {
                result = ConfigAccessor.getConfigSource(appID, tag);
        } else {
            LogUtil.info("HianalyticsSDK", "getAndroidId(): to getConfigByType()");
            if (ConfigAccessor.isConfigHidden(appID, tag)) {
                String androidId =
                        AnalyticsManager.getManager().getDeviceCache().getAndroidId();
                // Settings.Secure is read only while the cached Android ID is empty; with a null
                // context, "" is cached and the read is retried next time.
                if (TextUtils.isEmpty(androidId)) {
                    if(context != null) {
                        result = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    }

                    AnalyticsManager.getManager().getDeviceCache().setAndroidId(result);
                }

                result = AnalyticsManager.getManager().getDeviceCache().getAndroidId();
            }
        }

        return result;
    }

    public static DeviceIdentityProvider getInstance() {
        // Locking on the class makes the null check and the creation atomic, so concurrent first
        // calls share one instance.
        synchronized(DeviceIdentityProvider.class) {
            if(instance == null) {
                instance = new DeviceIdentityProvider();
            }

            return instance;
        }
    }

    /**
     * 获取设备ID
     *
     * @param appID 配置组
     * @param tag 配置项
     * @return
     */
    public DeviceIdResult getDeviceIdentity(String appID, String tag) {
        IdentifierSource source = new IdentifierSource(appID, tag);
        // Each call builds a fresh IdentifierSource with tag as its channel and resolves against
        // the stored context.
        return source.resolveDeviceId(context);
    }

    public void setContext(Context context) {
        // The first non-null context sticks, and later calls cannot replace it.
        if(this.context == null) {
            this.context = context;
        }
    }

    public String getCachedValue(String appID, String tag) {
        return IdentityCache.getValue(context, appID, tag);
    }

    /**
     * Resolver whose hooks read ConfigAccessor values for one appId and channel pair.
     */
    public static class IdentifierSource extends DeviceIdResolver {

        public String channel;

        public String appId;

        public IdentifierSource(String appId, String channel) {
            this.appId = appId;
            this.channel = channel;
        }

        @Override
        public String getUdid() {
            return ConfigAccessor.getConfigExtra(appId, channel);
        }

        @Override
        public String hashUdid(String udid) {
            return HashUtil.hash(udid);
        }

        @Override
        public String getImei() {
            return ConfigAccessor.getConfigValue(appId, channel);
        }

        @Override
        public String getSerialNumber() {
            return ConfigAccessor.getConfigHash(appId, channel);
        }

        @Override
        public int getSupportFlags() {
            // Bit 4 comes from isConfigLocked, bit 2 from hasConfigFlag and bit 1 from
            // isConfigOptional; locked plus optional gives 5.
            int flags = 0;
            boolean flagSet = ConfigAccessor.isConfigLocked(appId, channel);
            if(flagSet) {
                flags |= 4;
            }

            flagSet = ConfigAccessor.hasConfigFlag(appId, channel);
            if(flagSet) {
                flags |= 2;
            }

            flagSet = ConfigAccessor.isConfigOptional(appId, channel);
            if(flagSet) {
                flags |= 1;
            }

            return flags;
        }
    }
}
