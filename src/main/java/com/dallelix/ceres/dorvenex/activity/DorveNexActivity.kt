/*
 * Launches the DorveNex screen, whose content comes from DorveNexFragment, in one of two ways:
 * with an order id or with a present-result flag. Each value is packed into its own Bundle and
 * handed to ActivityLauncher together with this activity class.
 */
package com.dallelix.ceres.dorvenex.activity

import android.content.Context
import android.os.Bundle

import app.common.ActivityLauncher

import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.dorvenex.fragment.DorveNexFragment

class DorveNexActivity : BaseActivity() {

    companion object {

        /**
         * Stores the id under the "orderId" key; DorveNexFragment passes its arguments to
         * DorveNexViewModel.readOrderId.
         */
        fun startWithOrderId(context: Context, orderId: Long) {
            val options = Bundle().apply {
                this.putLong("orderId", orderId)
            }
            ActivityLauncher.start(context, DorveNexActivity::class.java, options)
        }

        /**
         * The "presentResult" key is the same extra that DorveNexFragment.onNewIntent reads to
         * decide whether to ask for the pay result.
         */
        fun startWithPresentResult(context: Context, presentResult: Boolean) {
            val options = Bundle().apply {
                this.putBoolean("presentResult", presentResult)
            }
            ActivityLauncher.start(context, DorveNexActivity::class.java, options)
        }

    }

    override fun getFragmentClass(): Class<DorveNexFragment> {
        return DorveNexFragment::class.java
    }
}
