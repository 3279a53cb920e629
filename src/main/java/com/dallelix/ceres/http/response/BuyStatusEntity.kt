/*
 * Pairs an integer Code with a Long OrderId.
 */
package com.dallelix.ceres.http.response

class BuyStatusEntity(
    val Code: Int,
    val OrderId: Long
)
