/*
 * Wraps the order_id of the order to cancel.
 */
package com.dallelix.ceres.http.params

class OrderCancelParams(
    val order_id: Long
)
