/*
 * Shows a web page under a common header with a title and a back button. start puts the URL and
 * title into the extras "uriPath" and "protocolTitle", and onCreate reads them back under the same
 * keys, so the two sides must stay in step. The WebView is configured and loaded before the header
 * is filled in.
 */
package com.dallelix.ceres.web

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dallelix.ceres.R
import app.common.ActivityLauncher

class WebViewActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        setupWebView()
        setupHeader()
    }

    fun setupHeader() {
        val header = findViewById<View>(R.id.commonHeader)
        val title = header.findViewById<TextView>(R.id.textHeaderTitle)
        // With no title extra the value is null, and the TextView shows empty text.
        title.text = intent.getStringExtra("protocolTitle")
        val back = header.findViewById<ImageView>(R.id.imgBack)

        // Back only finishes the activity; it does not step back through the WebView's page
        // history.
        back.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        findViewById<WebView>(R.id.webView).settings.run {
            // Used together with loadWithOverviewMode, this lays the page out at its full width
            // and then zooms out so it fits the screen.
            useWideViewPort = true
            loadWithOverviewMode = true
            // Pages are always fetched from the network and never served from cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
        }
        // Links clicked on the page open in this same WebView.
        findViewById<WebView>(R.id.webView).webViewClient = SameViewWebViewClient()
        // With no URL extra nothing is loaded, and the WebView stays blank.
        intent.getStringExtra("uriPath")?.let {
            findViewById<WebView>(R.id.webView).loadUrl(it)
        }
    }

    companion object {
        fun start(context:Context,urlPath:String,title:String) {
            val bundle = Bundle()
            bundle.putString("uriPath",urlPath)
            bundle.putString("protocolTitle",title)

            ActivityLauncher.start(
                context,
                WebViewActivity::class.java,
                bundle
            )
        }
    }
}
