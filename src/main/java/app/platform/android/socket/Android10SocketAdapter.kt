package app.platform.android.socket

/**
 * The platform's own TLS sockets on Android 10 and later.
 */
object Android10SocketAdapter {
    /**
     * Null where OkHttp finds no Android 10 socket support.
     */
    fun create(): SocketAdapter? =
        okhttp3.internal.platform.android.Android10SocketAdapter.buildIfSupported()?.let(::WrappedSocketAdapter)
}
