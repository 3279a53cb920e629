package app.platform.android.socket

import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter

/**
 * Sockets of the BouncyCastle JSSE provider, when it is on the class path.
 */
object BouncyCastleSocketAdapter {
    /**
     * DeferredSocketAdapter looks up the provider's socket class only when a socket is first
     * checked.
     */
    fun buildIfSupported(): okhttp3.internal.platform.android.SocketAdapter? =
        if (BouncyCastlePlatform.isSupported) {
            DeferredSocketAdapter(okhttp3.internal.platform.android.BouncyCastleSocketAdapter.factory)
        } else {
            null
        }
}
