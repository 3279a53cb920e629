/*
 * Holds nullable fields for a price badge, including an integer range pair.
 */
package app.detail.model

import mvp.base.Model2

class PriceBadge(
    val range: Pair<Int, Int>? = null,
    val label: String? = null,
    val highlighted: Boolean? = null,
    val color: String? = null,
    val caption: String? = null,
) : Model2
