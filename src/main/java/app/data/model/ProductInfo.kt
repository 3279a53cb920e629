package app.data.model

import mvp.base.Model2

/**
 * The price bar of a product: price, sale status, wait time or countdown, and the buy button.
 * Every field defaults to null, and a null field leaves its view as it was.
 */
class ProductInfo(
    // price with its unit
    val title: String? = null,
    // sale status label, shown while the sale has not started
    val author: String? = null,
    // start date, or the remaining time while the countdown runs
    val price: String? = null,
    // remaining milliseconds until the sale starts
    val endTime: Long? = null,
    // buy button label
    val coverUrl: String? = null,
    // buy button background drawable
    val sales: Int? = null,
    // buy button text color
    val stock: Int? = null,
    // 1: the button buys, 2: it opens the order already placed
    val rank: Int? = null,
    // that order's id
    val saleEndTime: Long? = null
) : Model2
