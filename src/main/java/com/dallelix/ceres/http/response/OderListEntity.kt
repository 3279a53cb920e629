package com.dallelix.ceres.http.response

/**
 * 订单管理
 */
class OderListEntity(
    val list: MutableList<OrderListData>?
)
