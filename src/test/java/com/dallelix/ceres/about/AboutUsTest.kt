/*
 * Opens the about screen through the app's own launch helper and checks that its version and
 * header title are filled in.
 */
package com.dallelix.ceres.about

import android.widget.TextView
import com.dallelix.ceres.R
import com.dallelix.ceres.about.activity.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsTest {

    @Test
    fun showsTheAppVersion() {
        val app = RuntimeEnvironment.getApplication()
        AboutUsActivity.launch(app)
        // launch only records the intent on the application's shadow; building the activity from
        // that intent runs create, start and resume.
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // The version is compared with a literal, so this breaks whenever the shown version name
        // changes.
        assertEquals("1.0.0", activity.findViewById<TextView>(R.id.textVersion).text.toString())
        assertEquals(app.getString(R.string.common_title_about_us), activity.findViewById<TextView>(R.id.textHeaderTitle).text.toString())
    }
}
