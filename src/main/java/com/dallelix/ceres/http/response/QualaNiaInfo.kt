/*
 * Holds product detail: price, sales, supplier, image, video and description lists, buy notes and
 * category. Only price_unit and product_is_3d are non-nullable, and supplier_id here is a Long.
 */
package com.dallelix.ceres.http.response

class QualaNiaInfo(
    val id: Long?,
    val product_name: String?,
    val placeholder: String?,
    val supplier_id: Long?,
    val supplier_photo: String?,
    val supplier_name: String?,
    val price_string: String?,
    val price_unit: String,
    val sell_count: Int?,
    val sell_time: Long?,
    val product_desc_image: List<String>?,
    val product_image: List<String>?,
    val product_video: List<String>?,
    val buy_notes: String?,
    val one_category_id: Int?,
    val product_is_3d: Boolean
)
