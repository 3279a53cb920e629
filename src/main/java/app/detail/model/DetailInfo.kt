/*
 * Holds nullable display data for a detail entry: a token, title, subtitle, image URL and action.
 */
package app.detail.model

import mvp.base.Model2
import util.DigitalListModel

class DetailInfo(
    val token: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val action: DigitalListModel? = null,
) : Model2
