/*
 * Sends one analytics event holding the order id for an order details view.
 */
package app.order2

import app.analytics.Analytics

object OrderDetailsTracker {

    fun trackOrderDetails(orderId: Long) {
        Analytics.track("xmg_order_details", mapOf("order_id" to orderId))
    }

}
