package com.dallelix.ceres.http.response

/**
 * 邀请好友
 */
class MineInviteInfo(
    val name: String?,  //邀请用户名字
    val note1: String?, //邀请成功
    val note2: String?  //邀请失败
)
