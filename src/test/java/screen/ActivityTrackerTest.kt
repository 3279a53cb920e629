package screen

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    /** The pay result screen, while it is being created, still sees the screen that paid on top. */
    @Test
    fun theResumedActivityStaysCurrentWhileTheNextIsCreated() {
        // Registered before any activity is built, so every lifecycle callback is seen.
        ActivityTracker.register(RuntimeEnvironment.getApplication())
        val order = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only created, not resumed. The current activity changes on resume, so it must still be
        // the order screen.
        val payEntry = Robolectric.buildActivity(Activity::class.java).create()
        assertSame(order, AppContextHolder.currentActivity)

        payEntry.start().resume()
        assertSame(payEntry.get(), AppContextHolder.currentActivity)
    }
}
