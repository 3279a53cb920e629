package app.melbelor.model

import mvp.base.Model2

/**
 * The rows of the collection details list, in display order.
 */
class DetailsContentState(val items: List<Model2>? = null)
