/*
 * Describes one product record with user, supplier, hash, meta, contract, block and convert
 * fields, and every field is nullable except the Boolean product_is_3d.
 */
package com.dallelix.ceres.http.response

class MelbeLorEntity(
    val user_id: Long?,
    val product_id: Long?,
    val product_name: String?,
    val product_image: String?,
    val supplier_id: Long?,
    val supplier_name: String?,
    val hash_id: String?,
    val meta_name: String?,
    val meta_content: String?,
    val contract_id: String?,
    val block_name: String?,
    val create_time: Long?,
    val store_is_convert: Boolean?,
    val store_convert_type: Int?,
    val product_is_3d: Boolean
)
