package screen

import android.app.Activity
import android.content.Context

/**
 * The application context and the shown activity, as [screen.ActivityTracker] keeps them.
 */
object AppContextHolder {

    val ActivityTracker: screen.ActivityTracker get() = screen.ActivityTracker

    /**
     * Each of these forwards to ActivityTracker and throws as it does when nothing is registered
     * or shown.
     */
    val currentActivity: Activity get() = screen.ActivityTracker.currentActivity()

    fun currentActivity(): Activity = screen.ActivityTracker.currentActivity()

    fun currentContext(): Context = screen.ActivityTracker.currentContext()

    /** The application context, which outlives every activity. */
    fun getContext(): Context = screen.ActivityTracker.appContext()
}
