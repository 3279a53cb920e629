package com.dallelix.ceres.http.response

/**
 * 赠送数字资产支付结果
 */
class PresentSendEntity(
    val order_id: Long
)
