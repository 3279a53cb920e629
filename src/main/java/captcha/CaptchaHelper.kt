package captcha

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * The address of the local captcha server: its host on the network and the URL it serves at once it
 * has started.
 */
object CaptchaHelper {

    /**
     * Holds only the last URL given to setUrl.
     */
    private var serverUrl: String? = null

    /** This device's IPv4 address on its network, or null while it has none. */
    fun localAddress(): InetAddress? {
        // Null when the device has no network interfaces at all.
        val interfaces = NetworkInterface.getNetworkInterfaces() ?: return null
        // IPv6 addresses are skipped; the first match in the system's interface order wins.
        return interfaces.asSequence()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.asSequence() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
    }

    fun setUrl(url: String) {
        serverUrl = url
    }

    /** Null until the local server has started. */
    fun url(): String? = serverUrl
}
