/*
 * Turns order and payment server responses into DorveNexModel instances for display, and launches
 * WeChat Pay from server-supplied arguments. The order-generate mapper branches on the response
 * code. One code hands the embedded order info to the details mapper, another builds a success
 * model from the caller's product triple, and anything else yields a default model. The details
 * and pay-result mappers share getOrderStatusTextRes, which turns status codes into status images,
 * and formatEpochSeconds, which turns epoch-second timestamps into text.
 */
package app.order.pay

import app.common.ResourceHelper
import app.common.TimeFormatter
import com.dallelix.ceres.R
import com.dallelix.ceres.http.enum_.OrderGenerateStatus
import com.dallelix.ceres.http.enum_.OrderStatus
import com.dallelix.ceres.http.response.OrderDetailsEntity
import com.dallelix.ceres.http.response.OrderStatusEntity
import com.dallelix.ceres.http.response.PayArgsEntity
import com.dallelix.ceres.http.response.PayResultEntity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dorvenex.model.DorveNexModel
import screen.AppContextHolder

object OrderUiMapper {
internal fun toOrderGenerateUi(
    entity: OrderStatusEntity?,
    productInfo: Triple<String?, String?, String?>?
): DorveNexModel {
    // A null entity or an unrecognised Code falls through to the else branch and returns a
    // DorveNexModel with only its default values.
    return when (entity?.Code) {
        OrderGenerateStatus.SUCCESS_ORDER.status -> {
            // toOrderDetailsUi accepts a null OrderInfo and then yields a model whose
            // entity-derived fields are all null.
            toOrderDetailsUi(entity?.OrderInfo)
        }
        OrderGenerateStatus.SUCCESS.status -> {
            // The triple's first, second and third values fill name, price and orderId in that
            // order, so a null triple leaves all three null.
            DorveNexModel(
                sequence = R.mipmap.order_status_success,
                company = ResourceHelper.getString(R.string.order_succeed),
                name = productInfo?.first,
                price = productInfo?.second,
                orderId = productInfo?.third,
                amount = 1,
                cancelVisible = false,
                purchaseStatus = false
            )
        }
        else -> {
            DorveNexModel()
        }
    }
}

internal fun toOrderDetailsUi(entity: OrderDetailsEntity?): DorveNexModel {
    // Fields are copied from the entity as listed. The price is combined with ProductUnit only
    // when ProductPrice is non-null, and a null price leaves orderId null. purchaseStatus is true
    // only for the WAIT status, so a null entity gives false.
    return DorveNexModel(
        sequence = getOrderStatusTextRes(entity?.Status),
        company = entity?.StatusName,
        name = entity?.ProductPhoto,
        price = entity?.ProductName,
        imageUrl = entity?.AuthorName,
        orderId = entity?.ProductPrice?.let { it + entity.ProductUnit },
        amount = entity?.Count,
        payLabel = formatEpochSeconds(entity?.PayTime),
        extraTime = entity?.ProductId,
        cancelVisible = true,
        timestamp = entity?.OrderTimeOut,
        createdAt = entity?.OrderId,
        loadingText = formatEpochSeconds(entity?.Create_At),
        purchaseStatus = entity?.Status == OrderStatus.WAIT.status
    )
}

internal fun toPayResultUi(entity: PayResultEntity?): DorveNexModel {
    val status = entity?.order_status
    // The pay action is hidden and purchaseStatus is forced to false here; a missing or zero
    // pay_time leaves payLabel null.
    return DorveNexModel(
        sequence = getOrderStatusTextRes(status),
        company = entity?.status_name,
        payLabel = formatEpochSeconds(entity?.pay_time),
        payVisible = false,
        purchaseStatus = false
    )
}

internal fun isPaidStatus(status: Int?): Boolean {
    // Both PAY and CAST count as paid, while null and every other status return false.
    return status == OrderStatus.PAY.status || status == OrderStatus.CAST.status
}

internal fun formatEpochSeconds(seconds: Long?): String? {
    // Zero is handled like a missing value, returning null instead of a formatted time. For
    // example, 1700000000 seconds becomes 1700000000000 milliseconds before formatting.
    if (seconds == null || seconds == 0L) return null
    return TimeFormatter.formatDateTime(seconds * 1000L)
}

internal fun getOrderStatusTextRes(status: Int?): Int? {
    // Returns null for a null or unrecognised status, so callers must cope with having no image
    // resource.
    return when (status) {
        OrderStatus.WAIT.status -> R.mipmap.order_status_wait
        OrderStatus.PAY.status -> R.mipmap.order_status_paied
        OrderStatus.REFUND.status -> R.mipmap.order_status_rufund
        OrderStatus.CANCEL.status -> R.mipmap.order_status_cancel
        OrderStatus.CAST.status -> R.mipmap.order_status_casting
        OrderStatus.COMPLETE.status -> R.mipmap.order_status_complete
        else -> null
    }
}

/**
 * Copies each prepay argument from the server response one-to-one into a PayReq, then sends it
 * through an IWXAPI created for the current activity. This method returns nothing, and the payment
 * outcome does not come back through it.
 */
internal fun launchWeChatPay(payEntity: PayArgsEntity) {
    //拉起微信支付
    val wxApi: IWXAPI = WXAPIFactory.createWXAPI(AppContextHolder.currentActivity(), payEntity.app_id, false)
    wxApi.registerApp(payEntity.app_id)
    val req = PayReq()
    req.appId = payEntity.app_id
    req.partnerId = payEntity.partner_id
    req.prepayId = payEntity.prepay_id
    req.packageValue = payEntity.pay_package
    req.nonceStr = payEntity.nonce_str
    req.timeStamp = payEntity.time_stamp
    req.sign = payEntity.sign
    wxApi.sendReq(req)
}

/**
 * Formats timeOutSeconds as a duration and inserts it into the order timer string resource.
 */
internal fun formatTimeoutText(timeOutSeconds: Long): String {
    return ResourceHelper.getFormattedString(
        R.string.app_order_timer_txt,
        TimeFormatter.formatDuration(timeOutSeconds)
    )
}
}
