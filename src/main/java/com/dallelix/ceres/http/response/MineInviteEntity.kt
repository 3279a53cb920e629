package com.dallelix.ceres.http.response

/**
 * 邀请好友
 */
class MineInviteEntity(
    val list: List<MineInviteInfo>?,   //邀请列表
    val rank_title: String?, //排行榜：标题
    val name_title: String?, //排行榜-用户：标题
    val score_title: String? //排行榜-得分：标题
)
