package com.dallelix.ceres.http.response

// 我的 -- 数字黄金 -- 订阅列表
class MelbeLorListEntity(
    val list: List<MelbeLorItem>?
)
