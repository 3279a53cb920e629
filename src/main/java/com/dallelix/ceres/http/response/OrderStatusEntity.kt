/*
 * Pairs a status code with optional order details, which default to null when not sent.
 */
package com.dallelix.ceres.http.response

class OrderStatusEntity(
    val Code: Int?,
    val OrderInfo: OrderDetailsEntity? = null
)
