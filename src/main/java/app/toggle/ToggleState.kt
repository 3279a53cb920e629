/*
 * Model2 holder exposing only flag; title, subtitle and extra aren't stored.
 */
package app.toggle

import mvp.base.Model2

class ToggleState(
    title: String? = null,
    subtitle: String? = null,
    extra: Boolean? = null,
    val flag: Boolean? = null
) : Model2
