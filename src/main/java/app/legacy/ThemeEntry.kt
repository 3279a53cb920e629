/*
 * Carries a theme's texts, key and drawable pairs as a read-only Model2, all optional and null by
 * default.
 */
package app.legacy

import android.graphics.drawable.Drawable
import mvp.base.Model2

class ThemeEntry(
    val key: Long?=null,
    val title: String?=null,
    val subtitle:String?=null,
    val summary:String?=null,
    val label: String? =null,
    val tag:String?= null,
    val drawables:Pair<Pair<String, Int>, Pair<Drawable?, Drawable?>>?=null
):Model2
