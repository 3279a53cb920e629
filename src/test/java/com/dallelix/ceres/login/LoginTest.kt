package com.dallelix.ceres.login

import android.view.View
import app.network.RetrofitHolder
import com.dallelix.ceres.R
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import host.AccountSession
import host.AccountSession.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun loginStoresTheTokenAndOpensMain() {
        val login = startLogin()
        AccountSession.signUp("13900000001", "password01")
        login.type(R.id.editPhone, "13900000001")
        login.type(R.id.editPassword, "password01")

        login.tap(R.id.textLogin)
        answerCaptcha("nc_login_h5")
        // The login call runs off the main thread; waitFor polls until the screen finishes itself.
        waitFor { login.isFinishing }

        assertEquals("13900000001", DataProvider.userInfo.mobile)
        // A new call through the app's shared client shows that the stored token is actually sent.
        val mine = runBlocking { connect { RetrofitHolder.service.mineData() } }
        assertEquals("13900000001", (mine as CeresResult.Success).data?.phone)
        assertEquals("com.dallelix.ceres.main.activity.MainActivity", shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = startLogin()
        AccountSession.signUp("13900000002", "password02")
        login.type(R.id.editPhone, "13900000002")
        login.type(R.id.editPassword, "password99")

        login.tap(R.id.textLogin)
        answerCaptcha("nc_login_h5")
        // The toast must show the server's error text verbatim.
        waitFor { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }

        assertFalse(login.isFinishing)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** Without 11 digits the button stays off; a number not starting with 1 or a password outside 8–15 is refused on tap. */
    @Test
    fun phoneAndPasswordRulesRefuseBeforeAnyCall() {
        val login = startLogin()
        // 8 digits are not enough for the button to enable.
        login.type(R.id.editPhone, "13900000")
        login.type(R.id.editPassword, "password03")
        assertFalse(login.findViewById<View>(R.id.textLogin).isEnabled)

        // 11 digits enable the button, but the leading 2 is refused on tap.
        login.type(R.id.editPhone, "23900000003")
        assertTrue(login.findViewById<View>(R.id.textLogin).isEnabled)
        login.tap(R.id.textLogin)
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast())

        login.type(R.id.editPhone, "13900000003")
        // 7 characters is one below the minimum of 8.
        login.type(R.id.editPassword, "pass003")
        login.tap(R.id.textLogin)
        assertEquals("The password must have 8 to 15 characters", ShadowToast.getTextOfLatestToast())
        // password00000016 has 16 characters, one above the maximum of 15.
        login.type(R.id.editPassword, "password00000016")
        login.tap(R.id.textLogin)
        // Three toasts in all: the bad phone, the short password and the long password.
        assertEquals(3, ShadowToast.shownToastCount())

        // No captcha dialog was ever shown, so no login request was started.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
