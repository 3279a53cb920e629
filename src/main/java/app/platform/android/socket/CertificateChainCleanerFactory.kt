package app.platform.android.socket

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * Builds a cleaner that lets the platform's X509TrustManagerExtensions build the trusted chain,
 * or null where the trust manager is not one the platform can extend.
 */
object CertificateChainCleanerFactory {
    fun create(trustManager: X509TrustManager): CertificateChainCleaner? {
        // The constructor throws IllegalArgumentException for a trust manager the platform cannot
        // extend.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return object : CertificateChainCleaner() {
            @Suppress("UNCHECKED_CAST")
            override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> = try {
                // "RSA" is the auth type the check is given; the returned list is the chain the
                // platform built and trusted.
                extensions.checkServerTrusted((chain as List<X509Certificate>).toTypedArray(), "RSA", hostname)
            } catch (ce: CertificateException) {
                // OkHttp expects SSLPeerUnverifiedException for an untrusted chain; the original
                // exception stays as the cause.
                throw SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }
            }
        }
    }
}
