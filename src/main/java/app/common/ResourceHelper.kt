/*
 * Resolves colors, drawables, strings and string arrays against the context ActivityTracker
 * currently reports, fetching that context again on every call.
 */
package app.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import screen.ActivityTracker

internal object ResourceHelper {

    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    /**
     * The custom getter means each lookup uses the context current at call time, so results follow
     * that context's configuration.
     */
    val context: Context
        get() = ActivityTracker.currentContext()

    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }

    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * The args fill the string's format placeholders in order.
     */
    fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String {
        return context.getString(resId, *args)
    }

    fun getStringArray(@ArrayRes resId: Int): Array<String> {
        return context.resources.getStringArray(resId)
    }
}
