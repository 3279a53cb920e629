/*
 * Groups the phone, new password and code for a forgot-password request.
 */
package com.dallelix.ceres.http.params

class ForgetPasswordParams(
    val Phone: String,
    val NewPassword: String,
    val Code: String
)
