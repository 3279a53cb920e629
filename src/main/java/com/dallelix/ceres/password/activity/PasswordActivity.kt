/*
 * Gives other screens a start entry that opens PasswordActivity through ActivityLauncher, and
 * names PasswordFragment as the fragment class for the base activity.
 */
package com.dallelix.ceres.password.activity

import android.content.Context
import android.os.Bundle
import app.common.ActivityLauncher
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.password.fragment.PasswordFragment

/**
 * Description: Password Activity
 */
class PasswordActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            // An empty Bundle is passed, so this launch carries no extras.
            ActivityLauncher.start(context, PasswordActivity::class.java, Bundle())
        }
    }

    override fun getFragmentClass() = PasswordFragment::class.java
}
