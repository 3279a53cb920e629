/*
 * Sends purchase analytics events, each tagged with the digital item id; the result event also
 * records success as a string.
 */
package app.digital

import app.analytics.Analytics

object DigitalBuyTracker {
fun trackBuy(id: Long) {
    Analytics.track("xmg_buy", mapOf("digital_id" to id))
}

fun trackBuyCheck(id: Long) {
    Analytics.track("xmg_buy_check", mapOf("digital_id" to id))
}

fun trackBuyResult(id: Long, success: Boolean) {
    Analytics.track("xmg_buy_result", mapOf("digital_id" to id, "result" to success.toString()))
}
}
