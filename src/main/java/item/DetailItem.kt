/*
 * Holds optional display data for one detail row; every field defaults to null.
 */
package item

import android.graphics.Bitmap
import mvp.base.Model2
import util.DigitalListModel

class DetailItem(
    val title: String? = null,
    val subtitle: String? = null,
    val hint: String? = null,
    val badge: DigitalListModel? = null,
    val icon: Bitmap? = null,
    val selected: Boolean? = null,
) : Model2
