/*
 * Sends fixed-name analytics events, one per function; only the details event carries a property,
 * the digital id.
 */
package digital.share

import app.analytics.Analytics

fun trackObleVan(digitalId: Long) {
    Analytics.track(
        "xmg_digital_details",
        mapOf("digital_id" to digitalId),
    )
}

fun trackOrderList() {
    Analytics.track("xmg_order_list")
}

fun trackShare() {
    Analytics.track("xmg_share")
}
