/*
 * Pairs a nullable status code with a nullable Long serverTime.
 */
package com.dallelix.ceres.http.response

class DigitalSaleStatusResponse(
    val status: Int?,
    val serverTime: Long?
)
