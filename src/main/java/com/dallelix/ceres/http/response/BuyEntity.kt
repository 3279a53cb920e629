/*
 * Wraps a single non-null Long OrderId.
 */
package com.dallelix.ceres.http.response

class BuyEntity(
    val OrderId: Long
)
