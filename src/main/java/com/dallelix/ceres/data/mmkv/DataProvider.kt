/*
 * Exposes three data providers, each created lazily on first access, and two ways to start MMKV,
 * one of which must run before MMKV is used.
 */
package com.dallelix.ceres.data.mmkv

import android.content.Context
import app.common.AppInfo
import com.dallelix.ceres.data.mmkv.provider.DigitalDataProvider
import com.dallelix.ceres.data.mmkv.provider.SystemDataProvider
import com.dallelix.ceres.data.mmkv.provider.UserInfoDataProvider
import com.tencent.mmkv.MMKV

object DataProvider {

    val userInfo: UserInfoDataProvider by lazy { UserInfoDataProvider() }
    val systemInfo: SystemDataProvider by lazy { SystemDataProvider() }
    val digitalData: DigitalDataProvider by lazy { DigitalDataProvider() }

    /**
     * Clears only the user info provider and leaves the others as they are; it creates userInfo if
     * nothing has touched it yet.
     */
    fun clearAll() {
        userInfo.clearAll()
    }

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    /**
     * Sets the storage folder explicitly to an mmkv directory under AppInfo.context's files
     * directory, so this relies on AppInfo.context already being set.
     */
    fun init() {
        MMKV.initialize("${AppInfo.context.filesDir.absolutePath}/mmkv")
    }

}
