package com.dallelix.ceres.http.response

/**
 * 升级检查
 */
class UpgradeAppEntity(
    val androidLastVersion: String?, //安卓最新的APP版本，例如：1.1.0
    val androidForceUpdate: Boolean, //是否需要强制更新
    val androidURL: String?,
    val AndroidNewVersionDesc: String?,   //APP 升级描述
    val iSAndroidShowUpdateView: Boolean?   //安卓是否在当版本提示更新

)
