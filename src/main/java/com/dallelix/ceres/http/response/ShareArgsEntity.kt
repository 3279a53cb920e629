package com.dallelix.ceres.http.response

/**
 * 分享二维码生产参数
 */
class ShareArgsEntity(
    val userShareUrl: String?,  //个人分享链接
    val carnivalBackImgUrl: String?,  //分享背景图
    val qrCodeWidth: Int,             //分享二维码左边界
    val qrCodeHeight: Int             //分享二维码上边界
)
