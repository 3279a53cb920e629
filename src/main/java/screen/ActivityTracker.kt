package screen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the application and the activity the user sees: the one resumed last, or the one a
 * BaseActivity registered while it was being created.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    private var application: Application? = null

    /**
     * A weak reference, so a finished activity held here can still be garbage collected.
     */
    private var current: WeakReference<Activity>? = null

    /**
     * Each call registers the callbacks again; register(activity) calls this only while no
     * application is kept.
     */
    fun register(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    fun register(activity: Activity) {
        if (application == null) register(activity.application)
        current = WeakReference(activity)
    }

    /** The activity on top; null before the first activity or after the last one is gone. */
    fun topActivityOrNull(): Activity? = current?.get()

    /**
     * Throws IllegalStateException when no activity is shown; use topActivityOrNull where that can
     * happen.
     */
    fun currentActivity(): Activity = checkNotNull(topActivityOrNull()) { "no activity is shown" }

    val currentActivity: Activity get() = currentActivity()

    /** The top activity, or the application while no activity is shown. */
    fun currentContext(): Context = topActivityOrNull() ?: appContext()

    fun appContext(): Context = checkNotNull(application) { "ActivityTracker is not registered" }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity clears it; destroying another activity behind it changes
        // nothing.
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
