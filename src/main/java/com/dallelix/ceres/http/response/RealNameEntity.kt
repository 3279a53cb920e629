package com.dallelix.ceres.http.response

/**
 * 是否实名信息
 */
class RealNameEntity(
    val isVerified: Boolean //是否实名
)
