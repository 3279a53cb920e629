package app.platform.android.socket

import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter

/**
 * Sockets of a Conscrypt bundled with the app (org.conscrypt), when it is on the class path.
 */
object ConscryptSocketAdapter {
    /**
     * Null when Conscrypt is not on the class path; the provider's socket class is looked up only
     * on first use.
     */
    fun buildIfSupported(): okhttp3.internal.platform.android.SocketAdapter? =
        if (ConscryptPlatform.isSupported) {
            DeferredSocketAdapter(okhttp3.internal.platform.android.ConscryptSocketAdapter.factory)
        } else {
            null
        }
}
