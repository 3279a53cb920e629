/*
 * Activity that hosts ReceiptAddressFragment through BaseActivity's getFragmentClass. launch
 * starts it through ActivityLauncher without a Bundle.
 */
package com.dallelix.ceres.address.activity

import android.content.Context
import app.common.ActivityLauncher
import com.dallelix.ceres.address.fragment.ReceiptAddressFragment
import com.dallelix.ceres.architecture.activity.BaseActivity

/**
 * 地址选择
 */
class ReceiptAddressActivity: BaseActivity() {
    override fun getFragmentClass(): Class<ReceiptAddressFragment>?
        = ReceiptAddressFragment::class.java

    companion object {
        fun launch(context: Context) {
            // No arguments are passed, since the fragment fetches its own data.
            ActivityLauncher.start(context, ReceiptAddressActivity::class.java)
        }
    }
}
