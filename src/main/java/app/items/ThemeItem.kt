/*
 * Holds one theme's fields as an immutable Model2; every field is nullable and defaults to null.
 */
package app.items

import android.graphics.drawable.Drawable
import mvp.base.Model2

class ThemeItem(
    val key: Long?=null,
    val title: String?=null,
    val subtitle:String?=null,
    val summary:String?=null,
    val label: String? =null,
    val tag:String?= null,
    val drawables:Pair<Pair<String, Int>, Pair<Drawable?, Drawable?>>?=null
):Model2
