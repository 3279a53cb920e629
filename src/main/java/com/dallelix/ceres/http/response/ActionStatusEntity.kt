/*
 * Pairs a nullable carnivalTag with a non-null Boolean status.
 */
package com.dallelix.ceres.http.response

class ActionStatusEntity(
    val carnivalTag: String?,
    val status: Boolean
)
