package com.dallelix.ceres.http.response

/**
 * 订单列表
 */
class OrderListData(
    val id: Int?,
    val ProductId: Long?,         //商品 id
    val OrderId: Long?,           //订单 id
    val Status: Int?,             //订单状态码
    val StatusName: String?,      //订单状态
    val ProductName: String?,     //商品名称
    val ProductPhoto: String?,    //商品图片
    val ProductPrice: String?,     //商品单价（区分数字资产）
    val ProductPriceUnit: String?, //商品单位（枣核儿）
    val AuthorName: String?,       //品牌名称 (商品作者)
)
