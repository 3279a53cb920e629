/*
 * Turns order data from the server into display models for a paged list. statusStyle maps a status
 * code to a label, a text color, an icon and a background. toOrderList builds one ThemeItem per
 * order row, attaches that style and wraps the rows with paging flags in a RefHolder.
 * PresentListMapper reuses statusStyle for its own rows.
 */
package app.order2

import android.graphics.drawable.Drawable
import app.common.ResourceHelper
import app.items.RefHolder
import app.items.ThemeItem
import com.dallelix.ceres.http.enum_.OrderStatus
import com.dallelix.ceres.http.response.OderListEntity
import nomore.NoMoreModel
import util.DigitalListModel
import util.nullToZero
import com.dallelix.ceres.R

object OrderListMapper {

    /**
     * The result is (label, color) to (icon, background). CAST, PAY and REFUND get an empty label,
     * so only their color and drawables tell them apart. A null or unlisted status yields null.
     */
    fun statusStyle(status: Int?): Pair<Pair<String, Int>, Pair<Drawable?, Drawable?>>? = when (status) {
        OrderStatus.WAIT.status -> (ResourceHelper.getString(R.string.order_list_status_wait) to ResourceHelper.getColor(R.color.order_status_wait_text)) to
            (ResourceHelper.getDrawable(R.mipmap.order_list_wait) to ResourceHelper.getDrawable(R.drawable.order_status_wait_bg))
        OrderStatus.CAST.status -> "" to ResourceHelper.getColor(R.color.order_status_cast_text) to (ResourceHelper.getDrawable(R.mipmap.order_list_cast) to ResourceHelper.getDrawable(
            R.drawable.order_status_cast_bg
        ))
        OrderStatus.PAY.status -> "" to ResourceHelper.getColor(R.color.order_status_pay_text) to (ResourceHelper.getDrawable(R.mipmap.order_list_pay) to ResourceHelper.getDrawable(
            R.drawable.order_status_pay_bg
        ))
        // CANCEL and REFUND share the gray text color and the closed background, but use different
        // icons.
        OrderStatus.CANCEL.status -> ResourceHelper.getString(R.string.order_list_status_cancel) to ResourceHelper.getColor(R.color.text_gray) to (ResourceHelper.getDrawable(R.mipmap.order_list_cancel) to ResourceHelper.getDrawable(
            R.drawable.order_status_closed_bg
        ))
        OrderStatus.REFUND.status -> "" to ResourceHelper.getColor(R.color.text_gray) to
            (ResourceHelper.getDrawable(R.mipmap.order_list_refund) to ResourceHelper.getDrawable(R.drawable.order_status_closed_bg))
        OrderStatus.COMPLETE.status -> ResourceHelper.getString(R.string.order_list_status_complete) to ResourceHelper.getColor(R.color.order_status_complete_text) to
            (ResourceHelper.getDrawable(R.mipmap.order_list_complete) to ResourceHelper.getDrawable(R.drawable.order_status_complete_bg))
        else -> null
    }


    /**
     * Each row's summary is the price followed by its unit, or null when the price is null. A null
     * entity or list leaves items null, so hasMore is false and list stays null, because plus is
     * never reached through the safe call.
     */
    fun toOrderList(oderListEntity: OderListEntity?, isPullUp: Boolean): RefHolder {
        val items = oderListEntity
            ?.list
            ?.map { item ->
                ThemeItem(
                    key = item.OrderId,
                    title = item.ProductPhoto,
                    subtitle = item.ProductName,
                    summary = item.ProductPrice?.let { it + item.ProductPriceUnit },
                    label = item.AuthorName,
                    tag = item.StatusName,
                    drawables = statusStyle(item.Status)
                )
            }
        // A full page of 10 rows counts as having another page; a null list counts as zero.
        val hasMore = items?.size.nullToZero >= 10
        // When no further page follows, the list ends with a "no more" item
        val list: List<Any>? = if (hasMore) items else items?.plus(NoMoreModel())
        // For example, 10 rows give hasMore true and 10 entries. 7 rows give hasMore false and 8
        // entries, the last one being NoMoreModel.
        return RefHolder(
            DigitalListModel(list, isPullUp, hasMore)
        )
    }

}
