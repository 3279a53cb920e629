package com.dallelix.ceres.http.response

/**
 * 查询下单地址列表
 */
class ReceiptAddressEntity(
    val sheng: String? = null,//省
    val shi: String? = null,//市
    val xian: String? = null,//县
    val site: String? = null,//地址
    val name: String? = null,//收货姓名
    val phone: String? = null //收货手机号
)
