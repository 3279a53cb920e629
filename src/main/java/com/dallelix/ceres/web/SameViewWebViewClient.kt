/*
 * Keeps link navigation inside the current WebView: each requested URL is loaded into the same
 * view, and returning true stops the system from handling it elsewhere.
 */
package com.dallelix.ceres.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class SameViewWebViewClient:WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        view?.loadUrl(request?.url.toString())
        return true
    }
}
