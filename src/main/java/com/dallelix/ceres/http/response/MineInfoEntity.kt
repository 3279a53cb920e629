package com.dallelix.ceres.http.response

/**
 * 我的信息
 */
class MineInfoEntity(
    val phone: String?,      //手机号码
    val nickName: String?,   //昵称
    val address: String?,    //收货地址
    val photo: String?        //头像
)
