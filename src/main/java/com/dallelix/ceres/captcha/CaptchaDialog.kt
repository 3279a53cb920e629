/*
 * Dialog that runs a captcha page in a WebView and passes its result to the caller's callback.
 * onCreate inflates the layout and configures the WebView with a CaptchaDialogBridge that is given
 * this dialog. checkSuccess forwards rand and ticket to the callback. The bundled page is loaded
 * on each show, so every display starts the page afresh.
 */
package com.dallelix.ceres.captcha

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import captcha.CaptchaDialogBridge
import com.dallelix.ceres.R

class CaptchaDialog(context: Context, val callback: (String, String) -> Unit) :
    Dialog(context) {

    private val webView: WebView
        get() = findViewById(R.id.webView)

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
        }
        webView.webViewClient = CaptchaDialogWebViewClient()
        webView.addJavascriptInterface(CaptchaDialogBridge(this), "jsBridge")
    }

    fun checkSuccess(rand: String, ticket: String) {
        callback(rand, ticket)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_captcha)
        initView()
    }

    override fun show() {
        super.show()
        // Loading after super.show() relies on onCreate having run during the first show, since
        // the WebView is found through the dialog's content view.
        webView.loadUrl("file:///android_asset/captcha.html")
    }

    class CaptchaDialogWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Log.e("dbg", "load url = ${request?.url}")
            view?.loadUrl(request?.url.toString())
            return true
        }

    }
}
