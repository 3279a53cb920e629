/*
 * Wraps a nullable QualaNiaInfo with a nullable status and a Long serverTime.
 */
package com.dallelix.ceres.http.response

class QualaNiaEntity(
    val info: QualaNiaInfo?,
    val status: Int?,
    val serverTime: Long?
)
