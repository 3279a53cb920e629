/*
 * Turns second counts into clock-style durations and epoch milliseconds into local date-time
 * strings. Both formatters are shared and built once with the default locale.
 */
package app.common

import android.annotation.SuppressLint
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatter {

    @SuppressLint("ConstantLocale")
    private val shortDateFormat = SimpleDateFormat("MM-dd HH:mm ", Locale.getDefault())

    @SuppressLint("ConstantLocale")
    private val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * For example, 3725 gives min 62 and sec 5, so hour 1 and the output 01:02:05, while 125 gives
     * 02:05.
     */
    fun formatDuration(seconds: Long): String {
        if (seconds == 0L) {
            return "00:00"
        }

        val sec = seconds % 60
        val min = seconds / 60
        return if (min < 60) {
            String.format(Locale.CHINA, "%02d:%02d", min, sec)
        } else {
            val hour = min / 60
            String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min % 60, sec)
        }
    }

    /**
     * Returns null instead of throwing if formatting fails.
     */
    fun formatDateTime(milliseconds: Long): String? {
        Log.e("dev", "milliseconds = $milliseconds .")
        return try {
            fullDateFormat.format(Date(milliseconds))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike formatDateTime, a failure here yields an empty string.
     */
    fun formatShortDate(milliseconds: Long): String {
        return try {
            shortDateFormat.format(Date(milliseconds))
        } catch (e: Exception) {
            ""
        }
    }
}
