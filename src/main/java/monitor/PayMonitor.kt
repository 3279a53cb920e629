package monitor

/**
 * The order being paid, kept while WeChat Pay runs so that its return (WXPayEntryActivity) can
 * report on the same order. The pay id is the id of the product bought.
 */
object PayMonitor {
    /**
     * Both ids start at 0 and keep the last tracked value until they are tracked again.
     */
    private var orderId = 0L
    private var payId = 0L

    fun trackOrderId(orderId: Long) {
        this.orderId = orderId
    }

    fun trackProductId(productId: Long) {
        payId = productId
    }

    fun orderId(): Long = orderId

    fun payId(): Long = payId
}
