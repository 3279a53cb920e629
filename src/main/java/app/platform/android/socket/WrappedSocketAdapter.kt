/*
 * Forwards each call to a nullable OkHttp SocketAdapter. With a null delegate it reports
 * unsupported, matches no socket, configures nothing and returns no protocol.
 */
package app.platform.android.socket

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Presents an OkHttp socket adapter as a [SocketAdapter]; a missing one is unsupported.
 */
class WrappedSocketAdapter(
    private val delegate: okhttp3.internal.platform.android.SocketAdapter?
) : SocketAdapter {

    /**
     * The comparison with true turns a null delegate into false instead of a null.
     */
    override val isSupported: Boolean
        get() = delegate?.isSupported() == true

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = delegate?.matchesSocket(sslSocket) == true

    /**
     * With a null delegate nothing is set, and the call does not fail.
     */
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        delegate?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = delegate?.getSelectedProtocol(sslSocket)
}
