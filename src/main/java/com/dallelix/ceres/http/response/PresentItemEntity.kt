package com.dallelix.ceres.http.response

/**
 * 赠送历史 -- 单项
 */
class PresentItemEntity(
    val id: Int,
    val OrderId: Long,          //订单 id
    val Status: Int,            //订单状态码
    val StatusName: String?,    //订单状态
    val ProductName: String?,   //商品名称
    val ProductPhoto: String?,  //商品图片
    val AuthorName: String?,    //品牌
    val ToPhone: String?,        //转让对象
    val CowryNum: String?       //枣核儿数量
)
