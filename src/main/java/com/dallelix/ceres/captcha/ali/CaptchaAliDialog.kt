/*
 * Dialog that runs a captcha page for a given scene and returns three values through its callback.
 * In onCreate the WebView gets a CaptchaJsBridge built from the scene and this dialog, and
 * horizontal scrolling is hidden. Link navigation stays inside the WebView, and each show reloads
 * the bundled page. checkSuccess passes token, sessionId and sig to the callback in that order.
 */
package com.dallelix.ceres.captcha.ali

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import captcha2.CaptchaJsBridge
import com.dallelix.ceres.R

class CaptchaAliDialog(
	context: Context,
	val scene: String,
	val callback: (String, String, String) -> Unit,
) : Dialog(context) {
	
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
		webView.isHorizontalScrollBarEnabled = false
		webView.webViewClient = CaptchaAliWebViewClient()
		webView.addJavascriptInterface(CaptchaJsBridge(scene, this), "jsBridge")
	}
	
	fun checkSuccess(token: String, sessionId: String, sig: String) {
		callback(token, sessionId, sig)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.dialog_captcha)
		initView()
	}
	
	override fun show() {
		super.show()
		webView.loadUrl("file:///android_asset/ali_height.html")
	}
	
	class CaptchaAliWebViewClient : WebViewClient() {
		
		/**
		 * Loading the URL into the same view and returning true keeps every navigation in the
		 * dialog rather than an external browser.
		 */
		override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
			Log.e("tag", "load url = ${request?.url}")
			view?.loadUrl(request?.url.toString())
			return true
		}
		
	}
}
