package com.dallelix.ceres.http.response

/**
 * 枣核儿支付结果
 */
class PayResultEntity(
    val pay_time: Long?,      //支付时间
    val order_status: Int?,   //订单状态
    val status_name: String?  //订单状态（名称）
)
