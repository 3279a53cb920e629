/*
 * Handles user logout by sending a single analytics tracking event.
 */
package app.logout

import app.analytics.Analytics

object Logout {

    fun logout() {
        Analytics.track("xmg_logout")
        // 用户退出
    }
}
