/*
 * Keeps system settings (a device id, the agreement flag and a custom config string) as
 * MMKV-backed delegated properties, each read and written through the key constants below.
 */
package com.dallelix.ceres.data.mmkv.provider

import com.dallelix.ceres.data.mmkv.AbstractMMKVDataProvider
import com.dallelix.ceres.data.utils.boolean
import com.dallelix.ceres.data.utils.string

/**
 * 系统设置资源提供器
 */
class SystemDataProvider : AbstractMMKVDataProvider() {

    companion object {
        /**
         * This has the same value as the MMKV_ID in UserInfoDataProvider, and the key names here
         * differ from that class's keys.
         */
        private const val MMKV_ID = "user_info_data"

        private const val KEY_DEVICE_ID = "deviceId"
        private const val KEY_PRIVACY_AGREE = "privacyHint"
        private const val KEY_CUSTOM_CONFIG = "customConfig"




    }

    override val MMKVId: String
        get() = MMKV_ID

    /**
     * 获取，设置 设备id
     */
    var deviceId by mmkv.string(KEY_DEVICE_ID, "")


    /**
     * 是否同意协议
     */
    var isAgree by mmkv.boolean(KEY_PRIVACY_AGREE, false)

    /**
     * 自定义配置信息
     */
    var customConfig by mmkv.string(KEY_CUSTOM_CONFIG, "")



}
