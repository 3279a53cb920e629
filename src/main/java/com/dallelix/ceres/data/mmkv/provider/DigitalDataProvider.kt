/*
 * Stores digital resource strings in the MMKV store named by MMKV_ID, either through the delegated
 * resource property or under any caller-chosen key through saveResource and getResource.
 */
package com.dallelix.ceres.data.mmkv.provider

import com.dallelix.ceres.data.mmkv.AbstractMMKVDataProvider
import com.dallelix.ceres.data.utils.string

/**
 * 数字资源提供器
 */
class DigitalDataProvider : AbstractMMKVDataProvider() {

    companion object {
        private const val MMKV_ID = "digital_data"

        private const val KEY_DIGITAL_RESOURCE = "digitalResource"

    }

    override val MMKVId: String
        get() = MMKV_ID

    /**
     * 保存，获取数字资源
     */
    var resource by mmkv.string(KEY_DIGITAL_RESOURCE, "")

    /**
     * Any key is accepted, so passing "digitalResource" writes the same entry that the resource
     * property reads.
     */
    fun saveResource(key: String?, value: String?) {
        // getResource may return null for a key never saved.
        mmkv.encode(key, value)
    }

    fun getResource(key: String?): String? {
        return mmkv.decodeString(key)
    }


}
