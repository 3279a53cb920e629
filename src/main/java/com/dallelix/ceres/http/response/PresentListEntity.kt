package com.dallelix.ceres.http.response

/**
 * 赠送历史
 */
class PresentListEntity(
    val list: List<PresentItemEntity>?
)
