/*
 * Holds a nullable list of rank rows along with an update time and the column titles.
 */
package com.dallelix.ceres.http.response

class ActionRankEntity(
    val list: List<ActionRankInfo>?,
    val update_time: String?,
    val rank_title: String?,
    val name_title: String?,
    val score_title: String?
)
