package app.analytics

import android.util.Log
import com.dallelix.ceres.http.coroutines.CeresResult
import com.umeng.analytics.MobclickAgent
import screen.AppContextHolder

/**
 * The app's events and request errors, reported to Umeng.
 */
object Analytics {

    fun track(event: String, params: Map<String, Any?> = emptyMap()) {
        val context = AppContextHolder.getContext()
        // With no params the plain event is sent; onEventObject is used only when there are
        // params.
        if (params.isEmpty()) {
            MobclickAgent.onEvent(context, event)
        } else {
            MobclickAgent.onEventObject(context, event, params)
        }
    }

    /** Logs a failed request; upload also reports it to Umeng. */
    fun reportError(error: CeresResult.Error<*>, upload: Boolean = true) {
        val message = "request failed: ${error.httpCode}/${error.businessErrorCode} ${error.errorMessage}"
        Log.w("Analytics", message, error.error)
        if (upload) {
            // Without a throwable a new one carrying the message is reported, so Umeng still gets
            // a stack.
            MobclickAgent.reportError(AppContextHolder.getContext(), error.error ?: Throwable(message))
        }
    }
}
