package com.dallelix.ceres.http.response

/**
 * 赠送结果
 */
class PresentResultEntity(
    val order_status: Int,  //订单状态
    val status_name: String?  //订单状态（名称）
)
