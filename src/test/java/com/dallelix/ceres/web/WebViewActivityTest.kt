/*
 * Checks that four protocol page screens each load their bundled HTML file and show their title.
 * Two pages open from clicks on the about screen and two from WebViewActivity.start. Each recorded
 * intent is built into a WebViewActivity and passed to assertOpens, which compares the loaded URL
 * and header title and checks the asset has a title tag.
 */
package com.dallelix.ceres.web

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.dallelix.ceres.R
import com.dallelix.ceres.about.activity.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Opens the started page screen; checks its title, the loaded page and that the page is in the assets. */
    private fun assertOpens(intent: Intent, page: String, title: String) {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Robolectric records the URL handed to loadUrl here instead of loading it.
        val url = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals("file:///android_asset/protocol/$page", url)
        assertEquals(title, activity.findViewById<TextView>(R.id.textHeaderTitle).text.toString())
        val html = app.assets.open("protocol/$page").bufferedReader().use { it.readText() }
        assertTrue(html.contains("<title>"))
    }

    @Test
    fun eachProtocolPageOpens() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        about.findViewById<TextView>(R.id.textPermission).performClick()
        assertOpens(shadowOf(about).nextStartedActivity, "permissions.html", app.getString(R.string.common_title_permission_show))
        about.findViewById<TextView>(R.id.textSDK).performClick()
        assertOpens(shadowOf(about).nextStartedActivity, "sdk_details.html", app.getString(R.string.common_title_sdk_show))

        // The settings items and the register screen's agree links open these two.
        for ((page, title) in listOf("deal.html" to R.string.user_agreement, "privacy.html" to R.string.privacy_policy)) {
            // Called on the application, so the intent is recorded on the application's shadow,
            // not the about screen's.
            WebViewActivity.start(app, "file:///android_asset/protocol/$page", app.getString(title))
            assertOpens(shadowOf(app).nextStartedActivity, page, app.getString(title))
        }
    }
}
