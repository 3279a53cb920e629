/*
 * Generic envelope holding an integer code, a message that defaults to an empty string, and data
 * of type T.
 */
package com.dallelix.ceres.http.response

class CeresResponse <T> (
    val code: Int,
    val message: String? = "",
    val data: T
)
