/*
 * Wraps one nullable cowry_id for a convert-digital request.
 */
package com.dallelix.ceres.http.params

class ConvertDigitalParams(
    val cowry_id: Long?
)
