/*
 * Checks that each settings item opens its screen, both logged in and logged out, and that
 * customer service shows the server's text. It also checks that the update check reports the
 * latest version, and that logout clears the stored token so the next request is refused with 401.
 * Screens are started through the app's own start helper and built from the recorded intent.
 */
package com.dallelix.ceres.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.network.RetrofitHolder
import com.dallelix.ceres.R
import com.dallelix.ceres.about.activity.AboutUsActivity
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.login.activity.LoginActivity
import com.dallelix.ceres.password.activity.PasswordActivity
import com.dallelix.ceres.settings.activity.SettingsActivity
import com.dallelix.ceres.userinfo.activity.UserinfoActivity
import com.dallelix.ceres.web.WebViewActivity
import host.AccountSession
import host.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Starts the screen as the app does and builds it from the recorded intent.
     */
    private fun openSettings(): SettingsActivity {
        SettingsActivity.start(app)
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Taps the item and returns the class name of the screen it starts. */
    private fun SettingsActivity.open(item: Int): String {
        findViewById<View>(item).performClick()
        // nextStartedActivity consumes the intent, so each call sees only the screen started by
        // its own click.
        return shadowOf(this).nextStartedActivity.component!!.className
    }

    @Test
    fun itemsOpenTheirScreens() {
        AccountSession.signIn("13900001203")
        val settings = openSettings()

        assertEquals(UserinfoActivity::class.java.name, settings.open(R.id.layoutInfo))
        assertEquals(PasswordActivity::class.java.name, settings.open(R.id.layoutPassword))
        assertEquals(AboutUsActivity::class.java.name, settings.open(R.id.layoutAbout))
        settings.findViewById<View>(R.id.layoutPrivacy).performClick()
        // The privacy item passes the bundled privacy page as the uriPath extra; its target class
        // is not checked.
        assertEquals("file:///android_asset/protocol/privacy.html", shadowOf(settings).nextStartedActivity.getStringExtra("uriPath"))
        assertEquals(WebViewActivity::class.java.name, settings.open(R.id.layoutDeal))

        // Without a login the info item leads to Login and there is nothing to log out of.
        DataProvider.clearAll()
        // A fresh screen is needed because the login state is read when the screen is built.
        val loggedOut = openSettings()
        assertEquals(LoginActivity::class.java.name, loggedOut.open(R.id.layoutInfo))
        // Logged out, the exit button is hidden.
        assertEquals(View.GONE, loggedOut.findViewById<View>(R.id.textExit).visibility)
    }

    @Test
    fun customerServiceShowsTheServersTextAndUpdateSaysLatest() {
        Backend.get().publishVersion("1.0.0", "")
        // Fetches the expected customer text directly, to compare with the dialog.
        val customer = runBlocking { (connect { RetrofitHolder.accountService.checkCustomer() } as CeresResult.Success).data!! }
        val settings = openSettings()

        settings.findViewById<View>(R.id.layoutCustomer).performClick()
        // The dialog appears only after the server answers.
        AccountSession.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(customer.service_title, dialog.title.toString())
        assertEquals(customer.serviceContent, dialog.message.toString())

        settings.findViewById<View>(R.id.layoutUpdate).performClick()
        AccountSession.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.settings_latest_version) }
    }

    @Test
    fun logoutClearsTheLoginAndTheNextCallCarriesNoToken() {
        AccountSession.signIn("13900001204")
        val settings = openSettings()

        // Tapping exit opens a confirmation; its positive button performs the logout.
        settings.findViewById<TextView>(R.id.textExit).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The stored token is emptied, not removed.
        assertEquals("", DataProvider.userInfo.authToken)
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        val next = runBlocking { connect { RetrofitHolder.service.mineData() } }
        assertEquals(401, (next as CeresResult.Error).businessErrorCode)
    }
}
