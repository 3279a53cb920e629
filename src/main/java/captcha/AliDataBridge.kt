/*
 * Exposes one JavaScript-callable method that only logs the string passed in.
 */
package captcha

import android.util.Log
import android.webkit.JavascriptInterface

class AliDataBridge {

    @JavascriptInterface
    fun getAliData(result: String) {
        Log.e("cjx", "result = $result.")
    }

}
