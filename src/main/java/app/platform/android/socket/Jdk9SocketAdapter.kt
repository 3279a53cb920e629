package app.platform.android.socket

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Jdk9Platform

/**
 * Any other TLS socket, through the standard ALPN API of SSLParameters and SSLSocket (JDK 9,
 * Android 10); it matches every socket, so it comes last.
 */
object Jdk9SocketAdapter {
    fun buildIfSupported(): okhttp3.internal.platform.android.SocketAdapter? {
        // Null on a runtime without the SSLParameters ALPN methods.
        val platform = Jdk9Platform.buildIfSupported() ?: return null
        return object : okhttp3.internal.platform.android.SocketAdapter {
            override fun isSupported(): Boolean = true

            /**
             * Claiming every socket is why this adapter must be the last one asked.
             */
            override fun matchesSocket(sslSocket: SSLSocket): Boolean = true

            /**
             * Sets ALPN through SSLParameters on the socket itself.
             */
            override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
                platform.configureTlsExtensions(sslSocket, hostname, protocols)

            /**
             * Null when the handshake negotiated no protocol.
             */
            override fun getSelectedProtocol(sslSocket: SSLSocket): String? = platform.getSelectedProtocol(sslSocket)
        }
    }
}
