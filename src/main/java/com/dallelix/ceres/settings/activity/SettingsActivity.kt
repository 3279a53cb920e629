/*
 * Opens the settings screen: start launches this activity through ActivityLauncher with an empty
 * bundle, carrying no arguments. The base activity hosts SettingsFragment as its content.
 */
package com.dallelix.ceres.settings.activity

import android.content.Context
import android.os.Bundle
import app.common.ActivityLauncher
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.settings.fragment.SettingsFragment

/**
 * @desc : 设置页面
 */
class SettingsActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            ActivityLauncher.start(
                context,
                SettingsActivity::class.java,
                Bundle()
            )
        }
    }

    override fun getFragmentClass(): Class<SettingsFragment> {
        return SettingsFragment::class.java
    }
}
