/*
 * Exposes methods to JavaScript in a captcha WebView: the page reads the scene string and can
 * close the dialog, and getData hands token, session id and signature to the dialog's checkSuccess
 * before dismissing it.
 */
package captcha2

import android.util.Log
import android.webkit.JavascriptInterface
import com.dallelix.ceres.captcha.ali.CaptchaAliDialog

class CaptchaJsBridge(private val scene: String, private val dialog: CaptchaAliDialog) {
    @JavascriptInterface
    fun getAliData(result: String) {
        Log.e("cjx", "result = $result.")
    }

    @JavascriptInterface
    fun getSceneWithJs(): String {
        return scene
    }

    @JavascriptInterface
    fun getData(token: String, sessionId: String, sig: String) {
        Log.e("cjx", "token = $token, sessionId = $sessionId, sig = $sig.")
        dialog.checkSuccess(token, sessionId, sig)
        dialog.dismiss()
    }

    @JavascriptInterface
    fun close() {
        Log.e("cjx", "dialog close.")
        dialog.dismiss()
    }
}
