/*
 * Builds Retrofit services over one OkHttp client that carries a CommonHeaderInterceptor made from
 * the given RequestHeader. The client is built once in init. Each service is created lazily on
 * first access, with its own Retrofit instance and Gson conversion but the same client.
 */
package com.dallelix.ceres.http

import android.util.Log
import com.dallelix.ceres.http.header.RequestHeader
import com.dallelix.ceres.http.interceptor.CommonHeaderInterceptor
import com.dallelix.ceres.http.service.AccountService
import com.dallelix.ceres.http.service.CeresService
import com.dallelix.ceres.http.utils.OKHttpManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CeresRetrofit(private val requestHeader: RequestHeader) {

    /**
     * Lazy defers createService until init has assigned authClient, even though this property is
     * declared above it.
     */
    val service: CeresService by lazy { createService(CeresService::class.java) }

    val accountService: AccountService by lazy { createService(AccountService::class.java) }

    private var authClient: OkHttpClient

    init {
        val builder = OKHttpManager.sharedBuilder()
        builder.addInterceptor(CommonHeaderInterceptor(requestHeader))
        authClient = builder.build()
    }

    // region private methods
    private fun <T> createService(clz: Class<T>) =
        Retrofit.Builder()
            .client(authClient)
            // The JVM property ceres.api.baseUrl points the app at another server, e.g. the backend
            // stand-in in runs and tests.
            .baseUrl(System.getProperty("ceres.api.baseUrl", "https://api.ceres.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(clz)

    /**
     * Builds a logger that writes full request and response bodies at error level under the ceres
     * tag.
     */
    private fun logging(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.e("ceres", "httpLog = $message")
            }
        })

        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        return interceptor
    }

    // endregion

}
