/*
 * Helpers for the login tests: starting the login screen as the app opens it, typing and tapping
 * by view id, and answering the captcha dialog through its JavaScript bridge. The tap and captcha
 * helpers drain the main looper before returning, so callers see the effects of the click or
 * answer.
 */
package com.dallelix.ceres.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import app.common.ActivityLauncher
import captcha2.CaptchaJsBridge
import com.dallelix.ceres.R
import com.dallelix.ceres.captcha.ali.CaptchaAliDialog
import host.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.dallelix.ceres.login.activity.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The login screen as the app opens it, against the backend stand-in. */
internal fun startLogin(): Activity {
    Backend.get()
    val app = RuntimeEnvironment.getApplication()
    LoginActivity.start(app)
    return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
}

internal fun Activity.type(id: Int, text: String) {
    findViewById<EditText>(id).setText(text)
}

internal fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    // Runs whatever the click posted to the main looper, such as showing the captcha dialog.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Answers the shown captcha dialog as its page does once the slider is through. */
internal fun answerCaptcha(scene: String) {
    val dialog = ShadowDialog.getLatestDialog() as CaptchaAliDialog
    val webView = dialog.findViewById<WebView>(R.id.webView)
    // The dialog must have loaded the bundled captcha page.
    assertEquals("file:///android_asset/ali_height.html", shadowOf(webView).lastLoadedUrl)
    val bridge = shadowOf(webView).getJavascriptInterface("jsBridge") as CaptchaJsBridge
    assertEquals(scene, bridge.getSceneWithJs())

    // The token is built from the scene as scene:token, so each flow answers with its own scene.
    bridge.getData("$scene:token", "session", "sig")
    // The answer is handled on the main looper; it must be drained before the dialog can be
    // closed.
    shadowOf(Looper.getMainLooper()).idle()

    assertFalse(dialog.isShowing)
}
