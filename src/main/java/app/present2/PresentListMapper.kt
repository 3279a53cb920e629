/*
 * Builds the paged present list in the same way as the order list. Each row becomes a ThemeEntry
 * styled by OrderListMapper.statusStyle, and the rows are wrapped with paging flags in a
 * ValueHolder.
 */
package app.present2

import app.legacy.ThemeEntry
import app.legacy.ValueHolder
import app.order2.OrderListMapper
import com.dallelix.ceres.http.response.PresentListEntity
import nomore.NoMoreModel
import util.DigitalListModel
import util.nullToZero

object PresentListMapper {

    fun toPresentList(entity: PresentListEntity?, isPullUp: Boolean): ValueHolder {

        // The index from mapIndexed is not used. summary holds CowryNum and label holds ToPhone.
        val r = entity?.list?.mapIndexed { index, item ->
            ThemeEntry(
                key = item.OrderId,
                title = item.ProductPhoto,
                subtitle = item.ProductName,
                summary = item.CowryNum,
                label = item.ToPhone,
                tag = item.StatusName,
                drawables = OrderListMapper.statusStyle(item.Status)
            )
        }
        // Uses the same 10-row threshold as the order list. A null entity gives a null list with
        // hasMore false.
        val hasMore = r?.size.nullToZero >= 10
        // When no further page follows, the list ends with a "no more" item
        val list: List<Any>? = if (hasMore) r else r?.plus(NoMoreModel())
        return ValueHolder(
            DigitalListModel(list, isPullUp, hasMore)
        )
    }

}
