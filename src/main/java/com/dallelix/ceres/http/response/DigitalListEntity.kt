/*
 * Holds a nullable list of DigitalEntity products with a nullable Int serverTime.
 */
package com.dallelix.ceres.http.response

class DigitalListEntity(
    val products: List<DigitalEntity>?,
    val serverTime: Int?
)
