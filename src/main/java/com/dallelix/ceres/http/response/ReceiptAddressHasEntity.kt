package com.dallelix.ceres.http.response

/**
 * 检查用户是否有地址列表
 */
class ReceiptAddressHasEntity(
    val has: Boolean? = null
)
