/*
 * Holds a share option's name, code, icon URL and nullable selection flag.
 */
package app.share.model

import mvp.base.Model2

class ShareOption(
    val name: String? = null,
    val code: String? = null,
    val iconUrl: String? = null,
    val selected: Boolean? = null,
) : Model2
