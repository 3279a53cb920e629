/*
 * Holds an optional name and ID card value, and both are null by default.
 */
package com.dallelix.ceres.http.params

class RealNameParams(
    val name: String? = null,
    val idCard: String? = null
)
