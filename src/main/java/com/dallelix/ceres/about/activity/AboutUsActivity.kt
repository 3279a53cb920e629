package com.dallelix.ceres.about.activity

import android.content.Context
import android.os.Bundle
import app.common.launchActivity
import com.dallelix.ceres.about.fragment.AboutUsFragment
import com.dallelix.ceres.architecture.activity.BaseActivity

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity() {
    /**
     * The base activity hosts this fragment class.
     */
    override val fragmentClass: Class<AboutUsFragment>?
        get() = AboutUsFragment::class.java

    companion object {
        fun launch(context: Context) {
            // Launches with an empty Bundle as the extras.
            launchActivity(context, AboutUsActivity::class.java, Bundle())
        }
    }
}
