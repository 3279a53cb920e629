/*
 * Activity that hosts AboutUsFragment through BaseActivity's getFragmentClass. launch starts it
 * through ActivityLauncher.
 */
package com.dallelix.ceres.about.activity

import android.content.Context
import android.os.Bundle
import app.common.ActivityLauncher
import com.dallelix.ceres.about.fragment.AboutUsFragment
import com.dallelix.ceres.architecture.activity.BaseActivity

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity() {
    override fun getFragmentClass(): Class<AboutUsFragment>?
        = AboutUsFragment::class.java

    companion object {
        fun launch(context: Context) {
            // Passes an empty Bundle, unlike ReceiptAddressActivity's launch.
            ActivityLauncher.start(context, AboutUsActivity::class.java, Bundle())
        }
    }
}
