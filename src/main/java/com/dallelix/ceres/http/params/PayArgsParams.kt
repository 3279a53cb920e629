/*
 * Ties an order to a product, and pay_type is 2 when the caller gives none.
 */
package com.dallelix.ceres.http.params

class PayArgsParams(
    val order_id: Long,
    val product_id: Long,
    val pay_type: Int = 2
)
