/*
 * Fills in the real-name screen with a name only, then adds an ID number, and checks verification
 * against the server's own status at each step. An empty ID must be refused locally with a toast.
 * A complete form must finish the screen and leave the account verified.
 */
package com.dallelix.ceres.realname

import android.view.View
import android.widget.EditText
import app.network.RetrofitHolder
import com.dallelix.ceres.R
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.realname.activity.RealNameActivity
import host.AccountSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RealNameTest {

    /**
     * Asks the server directly, independent of what the screen shows.
     */
    private fun isVerified() = runBlocking {
        (connect { RetrofitHolder.service.hasRealName() } as CeresResult.Success).data!!.isVerified
    }

    @Test
    fun anEmptyIdNumberIsRefusedThenTheNameIsVerified() {
        AccountSession.signIn("13900001201")
        val app = RuntimeEnvironment.getApplication()
        RealNameActivity.start(app)
        val activity = Robolectric.buildActivity(RealNameActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Both fields use the id textValue inside different included layouts, so each lookup is
        // scoped to its parent.
        val name = activity.findViewById<View>(R.id.layoutName).findViewById<EditText>(R.id.textValue)
        val idCard = activity.findViewById<View>(R.id.layoutId).findViewById<EditText>(R.id.textValue)
        val sure = activity.findViewById<View>(R.id.textSure)

        name.setText("张三")
        sure.performClick()
        // The refusal is a toast, and the server still reports the account as unverified.
        assertEquals(app.getString(R.string.real_name_empty_id), ShadowToast.getTextOfLatestToast())
        assertFalse(isVerified())

        // An 18-character ID number whose last character is X.
        idCard.setText("11010519491231002X")
        sure.performClick()
        // Submission is asynchronous; the screen finishes only after the server accepts it.
        AccountSession.waitFor { activity.isFinishing }
        assertTrue(isVerified())
    }
}
