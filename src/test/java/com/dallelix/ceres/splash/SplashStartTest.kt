/*
 * Drives the splash screen under Robolectric from the launcher intent through the privacy dialog
 * to the main screen. Each test begins with MMKV emptied, so no consent is stored. start() builds
 * the activity and runs the main looper so the dialog is already up. privacyDialog() returns a
 * dialog only while it is showing. Consent is read back through DataProvider.systemInfo, and
 * launches are read from the application shadow's queue of started activities.
 */
package com.dallelix.ceres.splash

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.dallelix.ceres.R
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.dialog.PrivacyHintDialog
import com.dallelix.ceres.main.activity.MainActivity
import com.dallelix.ceres.splash.activity.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import host.ShadowMMKV
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start from the manifest's launcher, the privacy consent and the permission request. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun firstStart() {
        // Runs before every test, so consent stored by an earlier test cannot hide the dialog or
        // skip straight to the main screen.
        ShadowMMKV.reset()
    }

    private fun start(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Checks that the manifest's launcher entry resolves to SplashActivity, so the test starts
        // the same activity a user would.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Idling runs the work the activity posted during setup, such as showing the dialog,
        // before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun privacyDialog(): PrivacyHintDialog? =
        (ShadowDialog.getLatestDialog() as? PrivacyHintDialog)?.takeIf { it.isShowing }

    @Test
    fun storageStaysInTheAppsOwnFiles() {
        DataProvider.init()
        assertTrue(MMKV.getRootDir().startsWith(app.filesDir.absolutePath))
    }

    @Test
    fun firstStartAsksForConsentAndDecliningLeavesTheSplashWaiting() {
        val activity = start()
        val dialog = privacyDialog()!!
        dialog.findViewById<View>(R.id.textCancel).performClick()
        // Advances the clock three seconds so that any delayed launch would already be queued.
        // None is expected after declining.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertFalse(DataProvider.systemInfo.isAgree)
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun agreeingStoresConsentAsksForPermissionsAndTheNextStartSkipsTheDialog() {
        val activity = start()
        privacyDialog()!!.findViewById<View>(R.id.textAgree).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(DataProvider.systemInfo.isAgree)
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.READ_PHONE_STATE in request.requestedPermissions)

        // Robolectric records the request but does not answer it, so the test grants the
        // permissions and then delivers an all-granted result by hand.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Clears the first run's dialog and queued launches so the checks below see only the
        // second start.
        ShadowDialog.reset()
        shadowOf(app).clearNextStartedActivities()
        val again = Robolectric.buildActivity(SplashActivity::class.java, activity.intent).setup()
        assertNull(privacyDialog())
        // Leaving and coming back within the two seconds still opens the main screen once
        again.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A second null proves that pausing and resuming did not queue a duplicate launch.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
