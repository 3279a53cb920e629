package com.dallelix.ceres.http.response

/**
 * 订单详情
 */
class OrderDetailsEntity(
    val ProductId: Long?,          //商品 id
    val OrderId: Long?,            //订单 id
    val UserId: Long?,             //用户 id
    val Status: Int?,              //订单状态码
    val StatusName: String?,       //订单状态
    val ProductName: String?,      //商品名称
    val ProductPhoto: String?,     //商品图片
    val ProductPrice: String?,     //商品单价（区分数字资产）
    val ProductUnit: String?,      //产品单位（区分数字资产）
    val PayType: Int?,             //支付类型， 2=微信，1=枣核儿,所有数字资产用1 ,实物商品用2, 无需支付为0
    val PayTime: Long?,            //订单支付时间
    val Create_At: Long?,          //订单创建时间
    val Count: Int?,               //数量
    val OrderTimeOut: Long?,       //设置倒计时订单时间
    val AuthorName: String?,       //品牌(商品作者)

)
