package app.platform.android.socket

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Sets the TLS extensions (SNI, session tickets, ALPN) on the sockets of one TLS provider.
 */
interface SocketAdapter {
    /**
     * False when the provider is missing at run time.
     */
    val isSupported: Boolean

    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    /**
     * The ALPN protocol the handshake chose, or null.
     */
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
}
