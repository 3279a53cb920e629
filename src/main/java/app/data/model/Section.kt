/*
 * Groups an optional list of Model2 items under an optional SectionHeader.
 */
package app.data.model

import app.data.header.SectionHeader
import mvp.base.Model2

class Section(
    val items: List<Model2>? = null,
    val header: SectionHeader? = null
) : Model2
