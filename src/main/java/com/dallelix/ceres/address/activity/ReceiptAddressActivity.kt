package com.dallelix.ceres.address.activity

import android.content.Context
import app.common.launchActivity
import com.dallelix.ceres.address.fragment.ReceiptAddressFragment
import com.dallelix.ceres.architecture.activity.BaseActivity

/**
 * 地址选择
 */
class ReceiptAddressActivity: BaseActivity() {
    /**
     * The base activity hosts this fragment class.
     */
    override val fragmentClass: Class<ReceiptAddressFragment>?
        get() = ReceiptAddressFragment::class.java

    companion object {
        fun launch(context: Context) {
            // Launches with no extras.
            launchActivity(context, ReceiptAddressActivity::class.java)
        }
    }
}
