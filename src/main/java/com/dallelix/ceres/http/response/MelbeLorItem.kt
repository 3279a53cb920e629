/*
 * Describes one entry by id and cowry_id with name, cover, supplier and meta strings, all
 * nullable.
 */
package com.dallelix.ceres.http.response

class MelbeLorItem(
    val id: Int?,
    val cowry_id: Long?,
    val product_name: String?,
    val product_cover: String?,
    val supplier_name: String?,
    val meta_name: String?
)
