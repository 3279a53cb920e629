/*
 * Hosts OrderDetailsFragment and offers three launch paths that differ only in the Bundle they
 * pass: an order id alone; a product id and order id plus optional display strings with a request
 * code; or a pay-result flag.
 */
package com.dallelix.ceres.orderdetails.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.common.ActivityLauncher
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.orderdetails.fragment.OrderDetailsFragment

class OrderDetailsActivity : BaseActivity() {

    companion object {
        fun start(context: Context, orderId: Long) {
            val args = Bundle()
            args.putLong("orderId", orderId)
            ActivityLauncher.start(context, OrderDetailsActivity::class.java, args)
        }

        /**
         * Takes an Activity rather than a Context because the result comes back to that activity
         * under requestCode; the three string arguments may be null and are stored as given.
         */
        fun startForResult(
            context: Activity,
            requestCode: Int,
            productId: Long,
            orderId: Long,
            digitalImage: String?,
            digitalName: String?,
            digitalPrice: String?
        ) {
            val args = Bundle()
            args.putLong("productId", productId)
            args.putLong("orderId", orderId)
            args.putString("digitalImage", digitalImage)
            args.putString("digitalName", digitalName)
            args.putString("digitalPrice", digitalPrice)
            ActivityLauncher.startActivityForResult(context, OrderDetailsActivity::class.java, args, requestCode)
        }

        fun startForPayResult(
            context: Context,
            payResult: Boolean
        ) {
            val args = Bundle()
            // Uses the "orderPayResult" key that OrderDetailsFragment.onNewIntent checks before it
            // calls fetchOrderPayResult.
            args.putBoolean("orderPayResult", payResult)
            ActivityLauncher.start(context, OrderDetailsActivity::class.java, args)
        }
    }

    override fun getFragmentClass(): Class<OrderDetailsFragment> {
        return OrderDetailsFragment::class.java
    }

}
