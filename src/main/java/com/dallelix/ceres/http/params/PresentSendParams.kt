/*
 * Groups a cowry_id, safe key, phone and local_convert_type for a send request.
 */
package com.dallelix.ceres.http.params

class PresentSendParams(
    val cowry_id: Long,
    val safe_key: String,
    val phone: String,
    val local_convert_type: Int
)
