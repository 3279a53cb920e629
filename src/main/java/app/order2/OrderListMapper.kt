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

object OrderListMapper {

    /**
     * Maps an order status to ((label, color), (first drawable, second drawable)); returns null
     * for a null or unknown status. WAIT, CANCEL and COMPLETE carry a label string, while CAST,
     * PAY and REFUND use an empty label. CANCEL and REFUND share the same color and second
     * drawable.
     */
    fun statusStyle(status: Int?): Pair<Pair<String, Int>, Pair<Drawable?, Drawable?>>? = when (status) {
        OrderStatus.WAIT.status -> (ResourceHelper.getString(2131755289) to ResourceHelper.getColor(2131099771)) to
            (ResourceHelper.getDrawable(2131623999) to ResourceHelper.getDrawable(2131230814))
        OrderStatus.CAST.status -> "" to ResourceHelper.getColor(2131099751) to (ResourceHelper.getDrawable(2131623998) to ResourceHelper.getDrawable(
            2131230811
        ))
        OrderStatus.PAY.status -> "" to ResourceHelper.getColor(2131099759) to (ResourceHelper.getDrawable(2131623996) to ResourceHelper.getDrawable(
            2131230813
        ))
        OrderStatus.CANCEL.status -> ResourceHelper.getString(2131755285) to ResourceHelper.getColor(2131099758) to (ResourceHelper.getDrawable(2131623992) to ResourceHelper.getDrawable(
            2131230838
        ))
        OrderStatus.REFUND.status -> "" to ResourceHelper.getColor(2131099758) to
            (ResourceHelper.getDrawable(2131623997) to ResourceHelper.getDrawable(2131230838))
        OrderStatus.COMPLETE.status -> ResourceHelper.getString(2131755286) to ResourceHelper.getColor(2131099752) to
            (ResourceHelper.getDrawable(2131623993) to ResourceHelper.getDrawable(2131230812))
        else -> null
    }


    /**
     * Builds one page of order rows; a null entity or null list yields a null list, with hasMore
     * false.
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
        return RefHolder(
            DigitalListModel(list, isPullUp, hasMore)
        )
    }

}
