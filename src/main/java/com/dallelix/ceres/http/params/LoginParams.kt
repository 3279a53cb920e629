/*
 * Holds phone and password plus the same four nullable fields that BuyDigitalParams carries.
 */
package com.dallelix.ceres.http.params

class LoginParams(
    val Phone: String,
    val Password: String,
    val Scene: String?,
    val SessionId: String?,
    val Sig: String?,
    val Token: String?
)
