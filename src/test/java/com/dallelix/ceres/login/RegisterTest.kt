/*
 * Exercises the login screen's sign-up, password reset and verification code rules end to end.
 * requestCode types a phone, passes the captcha, and then types the newest code that Backend
 * recorded for that number. The private login helper checks afterwards, straight against the
 * account API, whether a pair of credentials works. A finished sign-up or reset shows up as the
 * screen switching back to its layout with layoutLogin. Fetching the first account's share code
 * needs its token in DataProvider and a rebuilt Retrofit before the call.
 */
package com.dallelix.ceres.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.network.RetrofitHolder
import com.dallelix.ceres.R
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.LoginParams
import host.AccountSession
import host.AccountSession.waitFor
import host.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Test
    fun registerWithAndWithoutInvitationCode() {
        // An empty invitation means signing up with no inviter.
        register("13700000001", "password01", invitation = "")
        // runBlocking is needed because connect and login are suspend functions.
        val inviter = runBlocking {
            val token = login("13700000001", "password01")!!
            DataProvider.userInfo.authToken = token
            // initRetrofit runs after the token is stored, so the rebuilt client is created with
            // the new account's token in place.
            RetrofitHolder.initRetrofit()
            (connect { RetrofitHolder.service.invitationCode() } as CeresResult.Success).data!!.userShareCode!!
        }

        register("13700000002", "password02", invitation = inviter)

        // The invited account must be able to log in. A failed login would return null.
        assertNotNull(runBlocking { login("13700000002", "password02") })
    }

    @Test
    fun resetPasswordThenLogInWithTheNewOne() {
        val screen = startLogin()
        // The account is created directly, so only the reset flow goes through the screen.
        AccountSession.signUp("13700000003", "password03")
        screen.tap(R.id.textForget)
        assertEquals("Reset password", screen.text(R.id.textRegisterTitle))
        // In reset mode the agreement row is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.commonAgree).visibility)

        screen.requestCode("13700000003")
        screen.type(R.id.editPassword, "newpassword03")
        screen.type(R.id.editPasswordAgain, "newpassword03")
        screen.tap(R.id.textRegister)
        // The login layout coming back marks the reset as accepted.
        waitFor { screen.findViewById<View>(R.id.layoutLogin) != null }
        screen.type(R.id.editPhone, "13700000003")
        screen.type(R.id.editPassword, "newpassword03")
        screen.tap(R.id.textLogin)
        // Login uses its own captcha scene name, separate from the one for SMS codes.
        answerCaptcha("nc_login_h5")

        waitFor { screen.isFinishing }
        // The mobile stored after login shows that the new password worked.
        assertEquals("13700000003", DataProvider.userInfo.mobile)
    }

    /** The code button counts down 60 s after the captcha; passwords must match and the agreement be ticked. */
    @Test
    fun countdownAndRegisterRules() {
        val screen = startLogin()
        screen.tap(R.id.textRegister)
        screen.requestCode("13700000004")
        // During the countdown the code button is disabled and shows the remaining time.
        assertFalse(screen.findViewById<View>(R.id.textRequest).isEnabled)
        assertTrue(screen.text(R.id.textRequest).startsWith("Again in "))

        screen.type(R.id.editPassword, "password04")
        screen.type(R.id.editPasswordAgain, "password40")
        screen.tap(R.id.textRegister)
        // The passwords are compared before the agreement is checked. At this point the agreement
        // is not ticked yet, and the mismatch toast still comes first.
        assertEquals("The two passwords differ", ShadowToast.getTextOfLatestToast())
        screen.type(R.id.editPasswordAgain, "password04")
        screen.tap(R.id.textRegister)
        assertEquals("Please read and agree to the user agreement and the privacy policy first", ShadowToast.getTextOfLatestToast())
        // The agreement label must read exactly like this, including the character that joins the
        // two link labels.
        assertEquals("I have read and agree to the User agreement和Privacy policy", screen.text(R.id.textAgree))

        // Sixty-one simulated seconds run the 60-second countdown out by one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("Get code", screen.text(R.id.textRequest))
        assertTrue(screen.findViewById<View>(R.id.textRequest).isEnabled)
        // The form was never accepted, so no account exists and login gives null.
        assertEquals(null, runBlocking { login("13700000004", "password04") })

        // A corrected number gets the next code
        screen.requestCode("13700000005")
    }

    private fun register(phone: String, password: String, invitation: String) {
        val screen = startLogin()
        screen.tap(R.id.textRegister)
        assertEquals("Create an account", screen.text(R.id.textRegisterTitle))
        screen.requestCode(phone)
        screen.type(R.id.editPassword, password)
        screen.type(R.id.editPasswordAgain, password)
        screen.type(R.id.editInvitation, invitation)
        screen.tap(R.id.imgAgree)
        screen.tap(R.id.textRegister)
        waitFor { screen.findViewById<View>(R.id.layoutLogin) != null }
    }

    /** Asks for a code behind the captcha and types the one the stand-in sent. */
    private fun Activity.requestCode(phone: String) {
        // The previous code is kept so that a stale one is never typed in. The wait below only
        // ends when a different code appears.
        val before = Backend.get().lastCode(phone)
        type(R.id.editPhone, phone)
        tap(R.id.textRequest)
        answerCaptcha("nc_message_h5")
        // A fresh number has no code yet, hence the null check.
        waitFor { Backend.get().lastCode(phone).let { it != null && it != before } }
        type(R.id.editVerify, Backend.get().lastCode(phone))
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private suspend fun login(phone: String, password: String): String? {
        // The captcha fields are fixed values. Any result that is not Success becomes null through
        // the safe cast below.
        val result = connect { RetrofitHolder.accountService.login(LoginParams(phone, password, "nc_login_h5", "s", "sig", "t")) }
        return (result as? CeresResult.Success)?.data?.token
    }
}
