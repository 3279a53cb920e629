/*
 * Holds up to three optional text fields, all defaulting to null.
 */
package item

import mvp.base.Model2

class TextItem(
    val title: String? = null,
    val subtitle: String? = null,
    val hint: String? = null,
) : Model2 {
}
