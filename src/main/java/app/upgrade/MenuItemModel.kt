/*
 * Immutable menu row data passed as Model2. Every field is optional and defaults to null, so
 * callers set only the fields they need.
 */
package app.upgrade

import android.graphics.drawable.Drawable
import mvp.base.Model2

class MenuItemModel(
    val id: Long? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val content: String? = null,
    val hint: String? = null,
    val tag: String? = null,
    val url: String? = null,
    val icon: Triple<String, Int, Drawable?>? = null,
    val timestamp: Long? = null
) : Model2
