/*
 * Opens PasswordSettingsActivity through ActivityLauncher with a Bundle holding one boolean flag,
 * and names PasswordSettingsFragment as the fragment class for the base activity.
 */
package com.dallelix.ceres.password.activity

import android.content.Context
import android.os.Bundle
import app.common.ActivityLauncher
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.password.fragment.PasswordSettingsFragment

/**
 * Description: 密码设置 Activity
 */
class PasswordSettingsActivity : BaseActivity() {


    companion object {
        fun start(context: Context, isSettingsPassword: Boolean) {
            val bundle = Bundle().apply {
                // "isSettingsPassword" is the only extra, and any code that reads it back must use
                // this exact key string.
                putBoolean("isSettingsPassword", isSettingsPassword)
            }
            ActivityLauncher.start(context, PasswordSettingsActivity::class.java, bundle)
        }
    }


    override fun getFragmentClass() = PasswordSettingsFragment::class.java
}
