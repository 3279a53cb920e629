package com.dallelix.ceres.http.response

/**
 * 赠送-是否设置支付密码
 */
class PresentHasPasswordEntity(
    val has: Boolean? = null
)
