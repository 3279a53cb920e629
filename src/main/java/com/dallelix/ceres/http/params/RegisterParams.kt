/*
 * Groups phone, password and code with an integer InviterCode for registration.
 */
package com.dallelix.ceres.http.params

class RegisterParams(
    val Phone: String,
    val Password: String,
    val Code: String,
    val InviterCode: Int
)
