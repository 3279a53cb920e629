/*
 * Chainable handlers over a nullable CeresResult: each returns its receiver, and a null receiver
 * reaches only onComplete.
 */
@file:JvmName("CeresResultKt")

package com.dallelix.ceres.http.coroutines

inline fun <T> CeresResult<T>?.onError(action: (CeresResult.Error<T>) -> Unit): CeresResult<T>? {
    if (this is CeresResult.Error) {
        action(this)
    }
    return this
}

@Suppress("UNCHECKED_CAST")
inline fun <T> CeresResult<T>?.onSuccess(action: (value: T) -> Unit): CeresResult<T>? {
    if (this is CeresResult.Success) {
        // Null data is cast and passed through as null.
        action(this.data as T)
    }
    return this
}

inline fun <T> CeresResult<T>?.onComplete(action: (value: CeresResult<T>?) -> Unit): CeresResult<T>? {
    action(this)
    return this
}

fun <T> CeresResult<T>.data(): T? {
    // An Error yields null, the same as a Success without data.
    return if (this is CeresResult.Success) this.data else null
}
