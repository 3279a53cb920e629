package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Starts the app's screens with their arguments as intent extras.
 */
object ActivityLauncher {

    /**
     * A null extras starts the screen with no arguments.
     */
    fun start(context: Context, activityClass: Class<out Activity>, extras: Bundle? = null) {
        val intent = Intent(context, activityClass)
        extras?.let { intent.putExtras(it) }
        // A start from the application context has no task to join.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The result comes back to this activity's onActivityResult with requestCode; extras may be
     * null.
     */
    fun startActivityForResult(
        activity: Activity,
        activityClass: Class<out Activity>,
        extras: Bundle?,
        requestCode: Int
    ) {
        val intent = Intent(activity, activityClass)
        extras?.let { intent.putExtras(it) }
        activity.startActivityForResult(intent, requestCode)
    }
}
