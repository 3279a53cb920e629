/*
 * Keeps one base OkHttpClient. Clients built from its builders share its connection pool and
 * dispatcher.
 */
package com.dallelix.ceres.http.utils

import okhttp3.OkHttpClient

/**
 * @Description: OKHttpClient的全局管理类
 */
object OKHttpManager {

    // OKHttpClient的基础配置,之后的所有请求在此基础上配置
    private val sharedHttpClient = OkHttpClient.Builder()
        .build()

    // 获取OKHttpClient的配置构造器对象
    fun sharedBuilder(): OkHttpClient.Builder {
        // newBuilder copies settings, so caller changes affect only the new client, not
        // sharedHttpClient.
        return sharedHttpClient.newBuilder()
    }
}
