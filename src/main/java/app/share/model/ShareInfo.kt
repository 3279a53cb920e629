/*
 * Holds nullable share details: an identifier, title, description, URL and a Long-typed image
 * field.
 */
package app.share.model

import mvp.base.Model2

class ShareInfo(
    val imageUrl: Long? = null,
    val desc: String? = null,
    val id: String? = null,
    val title: String? = null,
    content: String? = null,
    val url: String? = null
) : Model2
