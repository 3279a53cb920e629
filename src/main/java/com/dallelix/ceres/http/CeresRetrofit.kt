package com.dallelix.ceres.http

import android.util.Log
import com.dallelix.ceres.http.header.RequestHeader
import com.dallelix.ceres.http.interceptor.CommonHeaderInterceptor
import com.dallelix.ceres.http.service.AccountService
import com.dallelix.ceres.http.service.CeresService
import com.dallelix.ceres.http.utils.OKHttpManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import pb.a_2
import retrofit2.Retrofit

class CeresRetrofit(private val requestHeader: RequestHeader) {

    /**
     * Each service is built on first use only, and it shares authClient with its common header
     * interceptor.
     */
    val service: CeresService by lazy { createService(CeresService::class.java) }

    val accountService: AccountService by lazy { createService(AccountService::class.java) }

    private var authClient: OkHttpClient

    init {
        val builder = OKHttpManager.sharedBuilder()
        // Every request from both services carries the headers from requestHeader.
        builder.a(CommonHeaderInterceptor(requestHeader))
        authClient = builder.build()
    }

    // region private methods
    private fun <T> createService(clz: Class<T>) =
        Retrofit.Builder()
            .client(authClient)
            .baseUrl("https://api.ceres.example")
            .addConverterFactory(a_2.f())
            .build()
            .create(clz)

    /**
     * This builds a BODY-level logger that writes full request and response bodies at error level.
     * It is not added to authClient.
     */
    private fun logging(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.e("ceres", "httpLog = $message")
            }
        })

        interceptor.c(HttpLoggingInterceptor.Level.BODY)
        return interceptor
    }

    // endregion

}
