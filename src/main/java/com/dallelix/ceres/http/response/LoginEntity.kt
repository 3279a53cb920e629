/*
 * Holds a nullable token and a nullable key.
 */
package com.dallelix.ceres.http.response

class LoginEntity(
    val token: String?,
    val key: String?
)
