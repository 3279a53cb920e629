/*
 * Hosts the order list screen: the base activity gets MineOrderFragment from getFragmentClass, and
 * start launches this activity through ActivityLauncher with an empty argument Bundle.
 */
package com.dallelix.ceres.order2.activity

import android.content.Context
import android.os.Bundle
import app.common.ActivityLauncher
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.order2.fragment.MineOrderFragment

class MineOrderActivity : BaseActivity() {

    override fun getFragmentClass(): Class<MineOrderFragment> {
        return MineOrderFragment::class.java
    }

    companion object {
        fun start(context: Context) {
            ActivityLauncher.start(context, MineOrderActivity::class.java, Bundle())
        }
    }
}
