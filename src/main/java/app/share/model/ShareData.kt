/*
 * Pairs an optional share entity with a nullable channel string.
 */
package app.share.model

import com.dallelix.ceres.http.response.ShareEntity
import mvp.base.Model2

class ShareData(
    val entity: ShareEntity? = null,
    val channel: String? = null,
) : Model2
