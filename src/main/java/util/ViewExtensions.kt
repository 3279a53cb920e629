/*
 * View helpers: finding the hosting activity through context wrappers, finishing it, hiding the
 * keyboard, converting dp with the system density, and dimming disabled views.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import kotlin.math.roundToInt

object ViewExtensions {

    /** Moves the accessibility focus to the view, or takes it away. */
    fun setAccessibilityFocus(view: View, focus: Boolean) {
        val action = if (focus) {
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
        } else {
            AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS
        }
        view.performAccessibilityAction(action, null)
    }
}

/** The activity the context belongs to, looking through context wrappers; null if none. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    // Stops when the context is not a wrapper. An Application's base context is not a wrapper, so
    // an application context yields null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

fun View.findActivity(): Activity? = context.findActivity()

fun View.finishActivity() {
    // Does nothing when the view has no activity.
    findActivity()?.finish()
}

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Uses the system density, not the activity's: 8dp at density 2.75 gives 22.0.
 */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * Rounded to the nearest pixel: 3dp at density 2.75 is 8.25 and gives 8.
 */
fun Int.dpToPx(): Int = toFloat().dpToPx().roundToInt()

fun setAlpha(view: View, alpha: Float) {
    view.alpha = alpha
}

/** A disabled view is drawn dimmed. */
fun setEnabledAlpha(view: View, enabled: Boolean) {
    setAlpha(view, if (enabled) 1f else 0.5f)
}

fun View.updateEnabled(enabled: Boolean) {
    // Setting both together keeps the look in step with the enabled state.
    isEnabled = enabled
    setEnabledAlpha(this, enabled)
}
