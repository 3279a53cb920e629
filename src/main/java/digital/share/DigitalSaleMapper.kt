/*
 * Turns digital sale responses into UI models for the sale list and the detail screen. Both paths
 * build MenuItemModel rows and share buildStatusBadge and getWaitCountdownMillis. These compare a
 * sell time and a server time, both in seconds, against PRE_TIMER_DISPLAY_THRESHOLD in
 * milliseconds. The list path uses the entity's server time and each product's own status. The
 * detail path takes both status and server time from a separate status response.
 */
package digital.share

import android.graphics.drawable.Drawable
import app.common.ResourceHelper
import app.common.TimeFormatter
import nomore.NoMoreModel
import app.upgrade.MenuItemModel
import app.upgrade.UpgradeAppModel
import com.dallelix.ceres.R
import com.dallelix.ceres.http.enum_.DigitalSaleStatus
import com.dallelix.ceres.http.response.DigitalListEntity
import com.dallelix.ceres.http.response.DigitalSaleStatusResponse
import util.DigitalListModel

/**
 * Compared only against millisecond differences, so a sell time counts as near when fewer than
 * this many milliseconds remain.
 */
private const val PRE_TIMER_DISPLAY_THRESHOLD = 21600000L

fun toSaleListUi(entity: DigitalListEntity?): UpgradeAppModel {
    val products = entity?.products ?: return UpgradeAppModel()
    // A missing server time falls back to 0, and every countdown and badge in this list is
    // measured from it.
    val now = entity.serverTime ?: 0
    val list = products.map {
        val id = it.id
        val url = it.product_name
        val area = it.placeholder
        val status = it.supplier_name
        val currentPrice = it.supplier_photo
        val countDownTime = getWaitCountdownMillis(it.status, it.sell_time, now)
        val areaPrice = it.price_string?.plus(it.price_unit)
        val priceOld = ResourceHelper.getFormattedString(R.string.string_txt_sell_count, it.sell_count)
        // A null status or sell time becomes 0 before the badge is chosen.
        val badge = buildStatusBadge(it.status ?: 0, it.sell_time ?: 0, now)
        MenuItemModel(id, url, area, status, currentPrice, areaPrice, priceOld, badge, countDownTime)
    }
    // A page counts as full at 10 or more items; for example 7 products give hasMore false and a
    // final list of 8 with the footer.
    val hasMore = list.size >= 10
    // Less than a full page: append the no-more footer
    val finalList = if (!hasMore) list + NoMoreModel() else list
    return UpgradeAppModel(host = DigitalListModel(finalList, false, hasMore))
}

/**
 * Returns the id of the first digital whose sell time is already earlier than the server time.
 */
fun findFirstStartedId(entity: DigitalListEntity?): Long? {
    val products = entity?.products ?: return null
    val now = entity.serverTime ?: 0
    // The comparison is strict, so a product whose sell time equals the server time is not counted
    // as started; a null sell time is treated as 0.
    return products.firstOrNull { now > (it.sell_time ?: 0) }?.id
}

/**
 * When status is WAIT and sellTime is set, returns the countdown millis
 * only if diff < PRE_TIMER_DISPLAY_THRESHOLD; otherwise null.
 */
fun getWaitCountdownMillis(status: Int?, sellTime: Int?, now: Int): Long? {
    if (status != DigitalSaleStatus.WAIT.status || sellTime == null) return null
    // Seconds are widened to Long before multiplying by 1000, so large epoch seconds don't
    // overflow Int. Example: a sell time 3600 seconds after now gives diff 3,600,000, which is
    // under the threshold and is returned; a past sell time gives a negative diff, which also
    // passes.
    val diff = sellTime * 1000L - now * 1000L
    return if (diff < PRE_TIMER_DISPLAY_THRESHOLD) diff else null
}

fun toDetailUi(id: Long, entity: DigitalListEntity?, response: DigitalSaleStatusResponse?): UpgradeAppModel {
    // An id not found among the entity's products yields an empty UpgradeAppModel.
    val product = entity?.products?.firstOrNull { it.id == id } ?: return UpgradeAppModel()
    // The detail countdown and badge use the status response's server time, narrowed to Int,
    // rather than the list entity's.
    val serverTime = (response?.serverTime ?: 0L).toInt()
    val menu = MenuItemModel(
        id = id,
        title = product.product_name,
        subtitle = product.placeholder,
        content = product.supplier_name,
        hint = product.supplier_photo,
        tag = product.price_string?.plus(product.price_unit),
        url = ResourceHelper.getFormattedString(R.string.string_txt_sell_count, product.sell_count),
        icon = buildStatusBadge(response?.status ?: 0, product.sell_time ?: 0, (response?.serverTime ?: 0L).toInt()),
        timestamp = getWaitCountdownMillis(response?.status, product.sell_time, serverTime),
    )
    // The detail item goes into the extra slot, whereas the list mapper fills the host slot.
    return UpgradeAppModel(extra = menu)
}

/**
 * Returns text, text color and background for a status; SALE, OVER or STOP, and WAIT each get one,
 * and any other status returns null.
 */
fun buildStatusBadge(status: Int, sellTime: Int, now: Int): Triple<String, Int, Drawable?>? {
    return when (status) {
        DigitalSaleStatus.SALE.status -> Triple(
            ResourceHelper.getString(R.string.string_txt_on_sale),
            ResourceHelper.getColor(R.color.color_status_sale),
            ResourceHelper.getDrawable(R.drawable.bg_digital_detail_status_sale),
        )
        DigitalSaleStatus.OVER.status, DigitalSaleStatus.STOP.status -> Triple(
            ResourceHelper.getString(R.string.string_txt_digital_end),
            ResourceHelper.getColor(R.color.color_e6333333),
            ResourceHelper.getDrawable(R.drawable.bg_digital_detail_status_over),
        )
        DigitalSaleStatus.WAIT.status -> Triple(
            formatCountdown(sellTime, now),
            ResourceHelper.getColor(R.color.color_e6007aff),
            ResourceHelper.getDrawable(R.drawable.bg_digital_detail_status_wait),
        )
        else -> null
    }
}

fun formatCountdown(sellTime: Int, now: Int): String {
    // This is the same millisecond difference as in getWaitCountdownMillis. Under the threshold it
    // shows the remaining duration in seconds, otherwise the absolute sell date. For example, a
    // sale 90 seconds away formats a 90-second duration.
    val diff = sellTime * 1000L - now * 1000L
    return if (diff < PRE_TIMER_DISPLAY_THRESHOLD) {
        ResourceHelper.getFormattedString(R.string.string_txt_countdown, TimeFormatter.formatDuration(diff / 1000))
    } else {
        ResourceHelper.getFormattedString(R.string.string_txt_release_time, TimeFormatter.formatShortDate(sellTime * 1000L))
    }
}
