/*
 * Models a call's outcome as either Success with optional data or Error, whose fields default to
 * zero or null.
 */
package com.dallelix.ceres.http.coroutines

import com.dallelix.ceres.http.response.CeresResponse

/**
 * 响应结果信息
 */
sealed class CeresResult<out T> {

    class Success<T>(val data: T? = null) : CeresResult<T>()

    /**
     * connect fills at most businessErrorCode, httpCode and errorMessage.
     */
    class Error<T>(
        val httpCode: Int = 0,
        val businessErrorCode: Int = 0, // 业务错误码
        val errorMessage: String? = null,
        val error: Throwable? = null,
        val errorBodyString: String? = null,
        val errorBody: CeresResponse<T>? = null,
    ) : CeresResult<T>()

}
