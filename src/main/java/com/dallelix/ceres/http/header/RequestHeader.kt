/*
 * Keeps four values fixed at construction and turns them into the header map that
 * CommonHeaderInterceptor adds to requests.
 */
package com.dallelix.ceres.http.header

class RequestHeader(
    private val token: String,
    private val deviceId: String,
    private val versionName: String,
    private val versionCode: String
) {

    /**
     * Builds a new map on each call, and os is always the fixed string android.
     */
    fun createRequestHeaders(): Map<String, String> = mapOf(
        "Authorization" to token,
        "deviceId" to deviceId,
        "os" to "android",
        "appVersion" to versionName,
        "code" to versionCode
    )
}
