package com.dallelix.ceres.http.response

/**
 * supplier_id is a String here, though QualaNiaInfo types it as Long.
 */
class DigitalEntity(
    val id: Long?,
    val product_name: String?,
    val placeholder: String?,
    val supplier_id: String?,
    val supplier_name: String?,
    val supplier_photo: String?,
    val price_string: String?,
    val price_unit: String?,
    val sell_count: Int?,
    val sell_time: Int?,
    val status: Int?,
    val one_category_id: Int?
)
