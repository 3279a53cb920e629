/*
 * Immutable title, subtitle and url strings, each nullable and defaulting to null.
 */
package model

import mvp.base.Model2

class TextModel(
    val title: String? = null,
    val subtitle: String? = null,
    val url: String? = null
): Model2
