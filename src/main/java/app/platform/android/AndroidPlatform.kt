/*
 * OkHttp Platform for Android API 29 and above that hands TLS work to an ordered list of socket
 * adapters. When the list is built, unsupported adapters are dropped. Each TLS call then uses the
 * first adapter that matches the socket, so list order sets priority. Certificate chain cleaning
 * uses the factory's cleaner if it returns one, and otherwise falls back to the default Platform
 * cleaner. Cleartext checks go to the system NetworkSecurityPolicy.
 */
package app.platform.android

import android.annotation.SuppressLint
import android.os.Build
import android.security.NetworkSecurityPolicy
import app.platform.android.socket.Android10SocketAdapter
import app.platform.android.socket.BouncyCastleSocketAdapter
import app.platform.android.socket.CertificateChainCleanerFactory
import app.platform.android.socket.ConscryptSocketAdapter
import app.platform.android.socket.Jdk9SocketAdapter
import app.platform.android.socket.SocketAdapter
import app.platform.android.socket.WrappedSocketAdapter
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.tls.CertificateChainCleaner

internal class AndroidPlatform : Platform() {

    /**
     * listOfNotNull can only drop a null from Android10SocketAdapter.create(), because a
     * constructed WrappedSocketAdapter is never null. The wrapped entries are removed only by the
     * isSupported filter.
     */
    private val providers: List<SocketAdapter> = listOfNotNull(
        Android10SocketAdapter.create(),
        WrappedSocketAdapter(ConscryptSocketAdapter.buildIfSupported()),
        WrappedSocketAdapter(BouncyCastleSocketAdapter.buildIfSupported()),
        WrappedSocketAdapter(Jdk9SocketAdapter.buildIfSupported())
    ).filter {
        it.isSupported
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        return CertificateChainCleanerFactory.create(trustManager) ?: super.buildCertificateChainCleaner(trustManager)
    }

    /**
     * If no adapter matches the socket, no TLS extensions are set and no error is raised.
     */
    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        providers.firstOrNull {
            it.matchesSocket(sslSocket)
        }?.configureTls(sslSocket, hostname, protocols)
    }

    /**
     * Returns null when no adapter matches, the same as when no protocol was negotiated.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return providers.firstOrNull {
            it.matchesSocket(sslSocket)
        }?.getSelectedProtocol(sslSocket)
    }

    /**
     * The lint warning is suppressed because buildIfSupported only creates this class at SDK 29 or
     * above, where this API exists.
     */
    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        /**
         * Evaluated once, when the companion object is initialized.
         */
        private val IS_SUPPORTED =
            Platform.isAndroid && Build.VERSION.SDK_INT >= 29

        val isSupported: Boolean
            get() = IS_SUPPORTED

        fun buildIfSupported(): Platform? {
            return if (isSupported) AndroidPlatform() else null
        }
    }
}
