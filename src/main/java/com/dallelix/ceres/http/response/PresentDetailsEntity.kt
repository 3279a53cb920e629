package com.dallelix.ceres.http.response

/**
 * 赠送历史 -- 详情
 */
class PresentDetailsEntity(
    val ProductName: String?,  //商品名称
    val ProductPhoto: String?, //商品图片
    val AuthorName: String?,   //品牌
    val ProductPrice: String?, //枣核儿数量（记得考虑积分暂时的精度）
    val ProductUnit: String?, //商品单位（枣核儿）
    val DescList: String?,
    val HashId: String,//区块链Hash
    val ConvertType: Int?      //转换规则（按克=1，按 A 面=2，按全 A 面=3）
)
