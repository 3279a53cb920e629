package app.network

import app.common.AppInfo
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.CeresRetrofit
import com.dallelix.ceres.http.header.RequestHeader

/**
 * Holds the app's one CeresRetrofit. initRetrofit builds it anew from the stored token, device id
 * and app version: at start, and again after login so that later calls carry the new token.
 */
object RetrofitHolder {

    /**
     * Returns the object itself, for callers that write RetrofitHolder.instance.
     */
    val instance: RetrofitHolder
        get() = this

    private var retrofit: CeresRetrofit? = null

    val ceresRetrofit: CeresRetrofit
        /**
         * Built on first use when initRetrofit has not run yet.
         */
        @JvmName("ceresRetrofit") get() = retrofit ?: initRetrofit()

    /**
     * Read from the current instance on each access, so calls after a rebuild use the new header.
     */
    val service get() = ceresRetrofit.service

    val accountService get() = ceresRetrofit.accountService

    fun getCeresRetrofit(): CeresRetrofit = ceresRetrofit

    fun initRetrofit(): CeresRetrofit {
        // A missing token or device id goes out as an empty string.
        val header = RequestHeader(
            DataProvider.userInfo.authToken.orEmpty(),
            DataProvider.systemInfo.deviceId.orEmpty(),
            AppInfo.versionName,
            AppInfo.versionCode.toString()
        )
        return CeresRetrofit(header).also { retrofit = it }
    }
}
