package model

import mvp.base.Model2

/**
 * 用户信息：头像、昵称、手机号、区块链地址；a null field is not shown.
 */
class UserInfo(
    val avatar: String? = null,
    val username: String? = null,
    val phone: String? = null,
    val blockchain: String? = null
) : Model2
