/*
 * Records payment-flow analytics events through Analytics.track, with one function per stage:
 * order arguments returned, their result, payment SDK launch, its result, server status check and
 * its result. Each event map carries digital_id, order_id and source, with digital_id defaulting
 * to 0 and source to "product". The four args and SDK events also send pay_type 2, which both
 * server-check events omit. Result flags are sent as the strings "true" or "false", not as
 * booleans.
 */
package app.order.pay

import app.analytics.Analytics

/** 支付流程埋点：下单返回 */
internal fun reportPayArgs(orderId: Long, digitalId: Long = 0, source: String = "product") {
    Analytics.track(
        "xmg_pay_args",
        mapOf(
            "pay_type" to 2,
            "digital_id" to digitalId,
            "order_id" to orderId,
            "source" to source
        )
    )
}

/** 支付流程埋点：下单返回结果 */
internal fun reportPayArgsResult(
    orderId: Long,
    digitalId: Long = 0,
    result: Boolean,
    errorCode: Int = 0,
    errorMsg: String = "",
    source: String = "product"
) {
    // errorCode defaults to 0 and errorMsg to an empty string, so a successful call only needs to
    // pass orderId and result.
    Analytics.track(
        "xmg_pay_args_result",
        mapOf(
            "pay_type" to 2,
            "digital_id" to digitalId,
            "order_id" to orderId,
            "result" to result.toString(),
            "error_code" to errorCode,
            "error_msg" to errorMsg,
            "source" to source
        )
    )
}

/** 支付流程埋点：调起支付 */
internal fun reportPaySdk(
    orderId: Long,
    digitalId: Long = 0,
    time: String,
    noncestr: String,
    appId: String,
    partnerId: String,
    source: String = "product"
) {
    // The time argument is sent under the key timestamp, and the nonce, app id and partner id go
    // under lowercase keys.
    Analytics.track(
        "xmg_pay_sdk",
        mapOf(
            "pay_type" to 2,
            "digital_id" to digitalId,
            "order_id" to orderId,
            "noncestr" to noncestr,
            "timestamp" to time,
            "appid" to appId,
            "partnerid" to partnerId,
            "source" to source
        )
    )
}

/** 支付流程埋点：调起支付结果 */
internal fun reportPaySdkResult(
    orderId: Long,
    digitalId: Long = 0,
    result: Boolean,
    errorCode: Int = 0,
    source: String = "product"
) {
    // Unlike the args-result event, this one records only an error code and no error message.
    Analytics.track(
        "xmg_pay_sdk_result",
        mapOf(
            "pay_type" to 2,
            "digital_id" to digitalId,
            "order_id" to orderId,
            "result" to result.toString(),
            "error_code" to errorCode,
            "source" to source
        )
    )
}

/** 支付流程埋点：开始校验支付状态 */
internal fun reportPayServer(orderId: Long, digitalId: Long = 0, source: String = "product") {
    Analytics.track(
        "xmg_pay_server",
        mapOf(
            "digital_id" to digitalId,
            "order_id" to orderId,
            "source" to source
        )
    )
}

/** 支付流程埋点：服务端支付状态校验结果 */
internal fun reportPayServerResult(
    orderId: Long,
    digitalId: Long = 0,
    result: Boolean,
    status: Int = -1,
    errorCode: Int = 0,
    errorMsg: String = "",
    source: String = "product"
) {
    // status is reported as -1 when the caller passes none, so it stays distinct from real order
    // status codes.
    Analytics.track(
        "xmg_pay_server_result",
        mapOf(
            "digital_id" to digitalId,
            "order_id" to orderId,
            "result" to result.toString(),
            "status" to status,
            "error_code" to errorCode,
            "error_msg" to errorMsg,
            "source" to source
        )
    )
}
