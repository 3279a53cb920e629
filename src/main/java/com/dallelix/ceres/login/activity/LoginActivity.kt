package com.dallelix.ceres.login.activity

import android.content.Context
import androidx.fragment.app.Fragment
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.login.fragment.LoginFragment
import app.common.ActivityLauncher

/**
 * Login host screen. BaseActivity shows the fragment returned by getFragmentClass, and
 * RegisterFragment swaps back to LoginFragment inside this activity.
 */
class LoginActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            ActivityLauncher.start(context, LoginActivity::class.java)
        }
    }

    override fun getFragmentClass(): Class<out Fragment> {
        return LoginFragment::class.java
    }
}
