/*
 * Holds one rank row: an integer index plus nullable name and score strings.
 */
package com.dallelix.ceres.http.response

class ActionRankInfo(
    val rank_index: Int,
    val name: String?,
    val score: String?
)
