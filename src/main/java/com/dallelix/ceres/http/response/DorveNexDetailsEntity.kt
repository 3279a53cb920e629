package com.dallelix.ceres.http.response

/**
 * 赠送详情
 */
class DorveNexDetailsEntity(
    val OrderId: Long,          //订单 Id
    val Status: Int,            //订单状态码
    val StatusName: String?,      //订单状态
    val to_phone: String?,      //手机号码
    val ProductName: String?,   //商品名称
    val ProductPhoto: String?,  //商品图标
    val store_num: String?,     //枣核儿数量
    val ProductPrice: String?,  //商品单价（积分）
    val ProductUnit: String  //商品单位（枣核儿）
)
