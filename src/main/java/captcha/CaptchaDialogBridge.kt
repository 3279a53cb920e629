/*
 * Lets page script in a WebView drive a CaptchaDialog: close it, log a result string, or hand back
 * rand and ticket.
 */
package captcha

import android.util.Log
import android.webkit.JavascriptInterface
import com.dallelix.ceres.captcha.CaptchaDialog

class CaptchaDialogBridge(val dialog: CaptchaDialog) {

    @JavascriptInterface
    fun close() {
        Log.e("cjx", "dialog close.")
        dialog.dismiss()
    }

    @JavascriptInterface
    fun getAliData(result: String) {
        Log.e("cjx", "result = $result.")
    }

    @JavascriptInterface
    fun getData(rand: String, ticket: String) {
        Log.e("cjx", "rand = $rand, ticket = $ticket")
        // The values reach the dialog before it is dismissed.
        dialog.checkSuccess(rand, ticket)
        dialog.dismiss()
    }

}
