package util

import android.util.Log

/** Logs a flag the code wants to see while developing, such as whether WeChat is installed. */
fun logFlag(flag: Boolean?) {
    // Logged at debug level under the tag "dev"; a null flag prints as null.
    Log.d("dev", "flag = $flag")
}
