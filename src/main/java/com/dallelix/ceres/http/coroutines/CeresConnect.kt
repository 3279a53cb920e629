/*
 * Runs one suspend Retrofit call and folds its outcome into a CeresResult, or into null when the
 * coroutine is cancelled. connect sorts the response first by HTTP status and then by the body's
 * own code. Failures go to processError, processNetworkError and parseErrorCode, and thrown
 * exceptions also pass through parseErrorCode. Toasts appear only while the shared httpContext is
 * set.
 */
package com.dallelix.ceres.http.coroutines

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.gson.JsonParseException
import com.dallelix.ceres.http.response.CeresResponse
import kotlinx.coroutines.withTimeout
import retrofit2.Response
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException

/**
 * Set from outside; while it is null, every toast in this file is skipped silently.
 */
var httpContext: Context? = null

suspend fun <T> connect(
    showExceptionToast: Boolean = true,
    timeout: Long = 0L,
    call: suspend () -> Response<CeresResponse<T>>
): CeresResult<T>? {
    return try {
        // A timeout of 0 means no limit; any other value is milliseconds for withTimeout.
        val result = if (timeout == 0L) {
            call()
        } else {
            withTimeout(timeout) {
                call()
            }
        }
        val successful: Boolean = result.isSuccessful
        Log.e("cjx", "successFul = $successful .")
        if (successful) {
            if (result.body() != null && result.body() == null) {
                CeresResult.Error(businessErrorCode = 10000)
            } else {
                val response: CeresResponse<T>? = result.body()
                if (response == null) {
                    CeresResult.Success()
                } else {
                    val data: T? = response.data
                    // Only a body code of 1 counts as success; a non-empty message is then toasted
                    // regardless of showExceptionToast.
                    if (response.code == 1) {
                        // 请求成功，并返回数据
                        httpContext?.let {
                            val message = response.message
                            if (message?.isNotEmpty() == true) {
                                Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        CeresResult.Success(data = data)
                    } else {
                        // 任务请求成功，但返回 error
                        processNetworkError(response.code, response.message, showExceptionToast)
                        // For example, body code 5 with message x toasts x when allowed and
                        // returns an Error with businessErrorCode 5 and errorMessage x.
                        parseErrorCode(errorBody = response)
                    }
                }
            }
        } else {
            processError(result)
        }
    } catch (throwable: Throwable) {
        // 协程取消跳过报错
        if (throwable is CancellationException) {
            return null
        }

        Log.e("cjx", "throwable = ${throwable.message}")

        // 请求失败
        parseErrorCode(throwable = throwable)
    }
}

/**
 * 生成错误信息
 */
private fun <T> parseErrorCode(errorBody: CeresResponse<T>? = null, throwable: Throwable? = null): CeresResult.Error<T> {
    return if (errorBody == null) {
        when (throwable) {
            is JsonParseException -> {
                // JSON 错误
                CeresResult.Error<T>(httpCode = 10001)
            }

            is InterruptedIOException -> {
                // 网络超时
                val errorMsg = throwable.message
                // Only an InterruptedIOException whose message is exactly timeout gets its own
                // code; any other gives a default Error.
                if (errorMsg == "timeout") {
                    CeresResult.Error<T>(httpCode = 10003)
                } else {
                    CeresResult.Error<T>()
                }
            }

            else -> {
                CeresResult.Error<T>()
            }
        }
    } else {
        // 错误信息自定义
        CeresResult.Error<T>(businessErrorCode = errorBody.code, errorMessage = errorBody.message ?: "")
    }
}

private fun <T> processError(result: Response<*>): CeresResult.Error<T> {
    Log.e("cjx", "response code = ${result.code()} .")
    // 401 and 400 return an Error with the status as businessErrorCode. 429 shows a toast and then
    // falls through, like every other status, to an Error with default fields.
    when (result.code()) {
        401 -> {
            return CeresResult.Error(
                businessErrorCode = result.code(),
                errorMessage = "token 失效，请重新登录"
            )
        }

        400 -> {
            return CeresResult.Error(
                businessErrorCode = result.code(),
                errorMessage = "token 无效，请重新登录"
            )
        }

        429 -> {
            httpContext?.let { context ->
                Toast.makeText(
                    context,
                    "请求过于频繁",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
    return CeresResult.Error()
}

private fun processNetworkError(
    responseCode: Int,
    responseMessage: String?,
    showExceptionToast: Boolean
) {
    // Shows the server message only when showExceptionToast is true; a body code of 429 swaps in a
    // fixed text instead.
    if (!showExceptionToast) return

    var errorMessage = responseMessage
    if (responseCode == 429) {
        errorMessage = "请求过于频繁"
    }

    httpContext?.let { context ->
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
