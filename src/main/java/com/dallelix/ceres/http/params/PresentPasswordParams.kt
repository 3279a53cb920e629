/*
 * Holds a new safe key together with its verify code.
 */
package com.dallelix.ceres.http.params

class PresentPasswordParams(
    val NewSafeKey: String,
    val VerifyCode: String
)
