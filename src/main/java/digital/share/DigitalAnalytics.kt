package digital.share

import analytics.Analytics

/**
 * Sends the digital id with the detail event.
 */
fun trackObleVan(digitalId: Long) {
    Analytics.trackEventWithParams(
        "xmg_digital_details",
        mapOf("digital_id" to digitalId),
    )
}

fun trackOrderList() {
    Analytics.trackEvent("xmg_order_list")
}

fun trackShare() {
    Analytics.trackEvent("xmg_share")
}
