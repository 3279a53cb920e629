/*
 * Hosts a captcha page in an activity. onCreate sets the layout and then configures the WebView:
 * JavaScript on, cache skipped, an AliDataBridge exposed as jsBridge, and a bundled asset page
 * loaded. The nested client keeps navigation inside the same WebView, and the WebView is destroyed
 * along with the activity.
 */
package com.dallelix.ceres.captcha

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import captcha.AliDataBridge
import com.dallelix.ceres.R

class CaptchaActivity : AppCompatActivity() {

    companion object

    /**
     * Looked up again on every access, so it works only after setContentView.
     */
    private val webView: WebView
        get() = findViewById(R.id.webView)

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
        }
        webView.webViewClient = CaptchaWebViewClient()
        webView.addJavascriptInterface(AliDataBridge(), "jsBridge")
        webView.loadUrl("file:///android_asset/ali.html")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_captcha)
        initWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    class CaptchaWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(request?.url.toString())
            return true
        }

    }

}
