/*
 * Adds the headers built by RequestHeader to each OkHttp request before passing it on down the
 * chain.
 */
package com.dallelix.ceres.http.interceptor

import com.dallelix.ceres.http.header.RequestHeader
import okhttp3.Interceptor
import okhttp3.Response

class CommonHeaderInterceptor(private val requestHeader: RequestHeader) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The map is rebuilt for every request, from the same values fixed at construction.
        val map = requestHeader.createRequestHeaders()
        val builder = request.newBuilder()
        for ((key, value) in map) {
            // addHeader appends, so an existing header of the same name stays beside the new one.
            builder.addHeader(key, value)
        }
        return chain.proceed(builder.build())
    }
}
