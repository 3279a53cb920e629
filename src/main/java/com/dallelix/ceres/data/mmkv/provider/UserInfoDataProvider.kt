/*
 * Persists the user's fields as MMKV-backed string properties that default to an empty string when
 * unset. Assigning a property writes it through at once. clearAll resets only the token and phone
 * number.
 */
package com.dallelix.ceres.data.mmkv.provider

import com.dallelix.ceres.data.mmkv.AbstractMMKVDataProvider
import com.dallelix.ceres.data.utils.string

/**
 * 用户信息资源提供器
 */
class UserInfoDataProvider : AbstractMMKVDataProvider() {

    companion object {
        private const val MMKV_ID = "user_info_data"

        private const val KEY_USER_ID = "userId"
        private const val KEY_AUTH_TOKEN = "authToken"
        private const val KEY_MOBILE = "mobile"
        private const val KEY_USER_NAME = "userName"
        private const val KEY_BLOCK_CHAIN = "blockchain"

    }

    override val MMKVId: String
        get() = MMKV_ID

    /**
     * 获取，设置 用户id
     */
    var userId by mmkv.string(KEY_USER_ID, "")


    /**
     * 获取，设置 Token
     */
    var authToken by mmkv.string(KEY_AUTH_TOKEN, "")

    /**
     * 用户手机号
     */
    var mobile by mmkv.string(KEY_MOBILE, "")

    /**
     * 获取，设置 userName
     */
    var username by mmkv.string(KEY_USER_NAME, "")

    /**
     * 获取，设置 blockchain
     */
    var blockchain by mmkv.string(KEY_BLOCK_CHAIN, "")

    /**
     * 清除 Token 和手机号
     */
    fun clearAll() {
        // userId, username and blockchain are kept. Writing the default "" makes later reads look
        // the same as a value that was never set.
        authToken = ""
        mobile = ""
    }

}
