/*
 * Object wrappers over this package's View extensions for activity lookup and finishing.
 */
package util

import android.app.Activity
import android.view.View

object ActivityUtils {

    fun findActivity(view: View): Activity? = view.findActivity()

    fun finishActivity(view: View) = view.finishActivity()
}
