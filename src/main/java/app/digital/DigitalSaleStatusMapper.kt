/*
 * Turns a digital item's sale status into a ProductInfo whose fields serve as display slots: title
 * holds the price text, author the status text, price the wait label and endTime the countdown.
 * The remaining fields describe the buy button. Both entry points feed buildStatusState, which
 * picks the waiting branch, the on-sale branch or the branch for every other status.
 */
package app.digital

import android.util.Log
import app.data.model.ProductInfo
import com.dallelix.ceres.R
import com.dallelix.ceres.http.enum_.DigitalSaleStatus
import com.dallelix.ceres.http.response.QualaNiaEntity
import com.dallelix.ceres.http.response.QualaNiaInfo
import com.dallelix.ceres.http.response.DigitalSaleStatusResponse
import app.common.ResourceHelper
import app.common.TimeFormatter
import util.orZero
import util.statusIndex

object DigitalSaleStatusMapper {
/**
 * 把详情接口返回的销售状态转成页面用的状态模型。
 */
fun toStatusState(entity: QualaNiaEntity?): ProductInfo {
    return buildStatusState(
        statusCode = entity?.status,
        sellTime = entity?.info?.sell_time,
        info = entity?.info,
        serverTime = entity?.serverTime
    )
}

/**
 * 待售时展示状态文案与开售时间；其余状态把状态文案放到购买按钮上。
 */
fun buildStatusState(
    statusCode: Int?,
    sellTime: Long?,
    info: QualaNiaInfo? = null,
    serverTime: Long? = null
): ProductInfo {
    val statusDescList = ResourceHelper.getStringArray(R.array.digital_status_desc)
    var statusDesc: String? = statusDescList[statusIndex(statusCode)]
    Log.e("dev", "status str = $statusDesc . status = $statusCode.")

    var waitTime: String? = null
    var delta: Long? = null
    var buyBtn: String? = null
    var buyBtnBg: Int? = null
    var buyBtnColor: Int? = null
    var buyBtnEnable: Int? = null

    if (statusCode == DigitalSaleStatus.WAIT.status) {
        // Both times are seconds scaled to milliseconds. For example, sellTime 1000 and serverTime
        // 400 give 600000 ms, which is under the six-hour limit, so a 600-second duration is shown
        // and delta is kept.
        val timeDelta = sellTime.orZero() * 1000L - serverTime.orZero() * 1000L
         //超过6小时则显示具体日期，未超过则显示倒计时
        if (timeDelta > 6 * 60 * 60 * 1000) {
            waitTime = TimeFormatter.formatShortDate(sellTime.orZero() * 1000L)
        } else {
            waitTime = TimeFormatter.formatDuration(timeDelta / 1000L)
            delta = timeDelta
        }

    } else if (statusCode == DigitalSaleStatus.SALE.status) {
        buyBtn = statusDesc
        statusDesc = null
        buyBtnBg = R.drawable.purple_round4
        buyBtnColor = ResourceHelper.getColor(R.color.product_buy_text)

        // Only the on-sale branch sets the button background, color and enable flag; every other
        // state leaves them null.
        buyBtnEnable = 1
    } else {
        buyBtn = statusDesc
        statusDesc = null
    }

    val priceStr = info?.price_string?.let {
        it + info?.price_unit
    }

    return ProductInfo(
        title = priceStr, author = statusDesc, price = waitTime, endTime = delta,
        coverUrl = buyBtn, sales = buyBtnBg, stock = buyBtnColor, rank = buyBtnEnable
    )
}

/**
 * No info is passed here, so the returned title stays null.
 */
fun fromSaleStatusResponse(
    response: DigitalSaleStatusResponse?,
    entity: QualaNiaEntity?
): ProductInfo {
    return buildStatusState(
        statusCode = response?.status,
        sellTime = entity?.info?.sell_time,
        serverTime = response?.serverTime
    )
}
}
