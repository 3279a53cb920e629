/*
 * Treats a null or empty stored auth token as logged out, and requireLogin shows a short toast
 * asking the user to log in.
 */
package app.login

import android.widget.Toast
import com.dallelix.ceres.R
import com.dallelix.ceres.data.mmkv.DataProvider
import screen.AppContextHolder

fun isAuthTokenEmpty(): Boolean {
    val token = DataProvider.userInfo.authToken
    return token.isNullOrEmpty()
}

fun requireLogin(): Boolean {
    if (isAuthTokenEmpty()) {
        Toast.makeText(
            AppContextHolder.ActivityTracker.currentActivity(),
            R.string.std_int_login_please,
            Toast.LENGTH_SHORT
        ).show()
        // Returns true only after the toast has been shown.
        return true
    }
    return false
}
