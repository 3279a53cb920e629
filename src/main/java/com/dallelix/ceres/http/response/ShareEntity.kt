package com.dallelix.ceres.http.response

/**
 * 分享
 */
class ShareEntity(
    val title: String?,       //分享标题
    val desc: String?,        //分享描述
    val userShareCode: String?,   //个人分享邀请码
    val userShareCodeTitle: String?, //分享标题描述（+ 邀请码）
    val AndroidLink: String?,        //安卓落地页
    val IOSLink: String?             //IOS落地页
)
