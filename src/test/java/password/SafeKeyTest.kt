/*
 * Robolectric tests of setting the safe key. openSettingsForm walks from the password screen to
 * the settings form. submit fills in the code and both key fields and confirms. hasSafeKey asks
 * the server directly, through the fixture, whether the account now has a key. Each test instance
 * registers its own account: its first value is the phone that the backend's codes are looked up
 * by, and its second is its token. Server replies arrive asynchronously, so waitFor guards every
 * check on them.
 */
package password

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.dallelix.ceres.R
import com.dallelix.ceres.password.activity.PasswordActivity
import com.dallelix.ceres.password.activity.PasswordSettingsActivity
import host.AccountSession.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import present.PresentFixture

/** The safe key, from Settings' password screen through the settings form to done. */
@RunWith(RobolectricTestRunner::class)
class SafeKeyTest {

    private val app = RuntimeEnvironment.getApplication()
    private val fixture = PresentFixture()
    private val account = fixture.register() // the app is logged in with it

    /**
     * Reads data.has from the server's reply, so it reflects what the server stored rather than
     * what the screen shows.
     */
    private fun hasSafeKey() =
        fixture.call("GET", "/n/checkSafeKey", token = account.second).getAsJsonObject("data").get("has").asBoolean

    /** The password screen as Settings opens it, then its button to the settings form. */
    private fun openSettingsForm(): Activity {
        PasswordActivity.start(app)
        val password = Robolectric.buildActivity(PasswordActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The title shows the no-password hint once the screen has loaded an account without a
        // key.
        waitFor { password.findViewById<TextView>(R.id.textSettingsTitle).text == app.getString(R.string.passwordNoPasswordHint) }
        password.findViewById<TextView>(R.id.textSettings).performClick()
        val intent = shadowOf(app).nextStartedActivity
        // Checking the component keeps the form from being built out of some other screen's
        // intent.
        assertEquals(PasswordSettingsActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(PasswordSettingsActivity::class.java, intent).setup().get()
    }

    private fun submit(form: Activity, code: String, key: String, keyAgain: String) {
        form.findViewById<EditText>(R.id.editCaptcha).setText(code)
        form.findViewById<EditText>(R.id.viewVerify).setText(key)
        form.findViewById<EditText>(R.id.viewVerifyAgain).setText(keyAgain)
        form.findViewById<TextView>(R.id.textSure).performClick()
    }

    @Test
    fun safeKeyIsSetWithTheCodeSentToThePhone() {
        val form = openSettingsForm()
        // The code from before the click is kept, so waiting for a different one proves that the
        // click sent a new code.
        val before = fixture.backend.lastCode(account.first)
        form.findViewById<TextView>(R.id.textCaptcha).performClick()
        waitFor { fixture.backend.lastCode(account.first) != before }

        submit(form, fixture.backend.lastCode(account.first), "246810", "246810")

        // textDone is looked up as nullable because the view is absent when setting fails, as
        // checked below.
        waitFor { form.findViewById<TextView?>(R.id.textDone)?.isShown == true }
        assertEquals(true, hasSafeKey())
    }

    @Test
    fun safeKeyRules() {
        val form = openSettingsForm()
        // Each case pairs the code, the key and its repeat with the expected toast. The toast is
        // checked right after the click without waiting, so these checks happen in the form before
        // any request.
        val cases = listOf(
            listOf("", "246810", "246810") to app.getString(R.string.string_txt_error_verify_code_format),
            listOf("123456", "246810", "135790") to app.getString(R.string.string_txt_error_password_format),
            listOf("123456", "24681", "24681") to app.getString(R.string.string_txt_error_verify_capture_format),
        )
        // The same form is reused, and submit overwrites all three fields each time, so one case's
        // input does not carry into the next.
        for ((input, toast) in cases) {
            submit(form, input[0], input[1], input[2])
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }

        // A well-formed key with a code the server never sent is refused there
        ShadowToast.reset()
        submit(form, "000000", "246810", "246810")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // The refusal is confirmed both on screen and on the server.
        assertNull(form.findViewById(R.id.textDone))
        assertFalse(hasSafeKey())
    }
}
