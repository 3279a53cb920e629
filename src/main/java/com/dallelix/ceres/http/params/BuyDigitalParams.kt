/*
 * Carries the product id to buy plus four optional fields, any of which may be null.
 */
package com.dallelix.ceres.http.params

class BuyDigitalParams(
    val ProductId: Long,
    val Scene: String?,
    val SessionId: String?,
    val Sig: String?,
    val Token: String?
)
