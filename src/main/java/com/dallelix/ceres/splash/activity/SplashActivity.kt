/*
 * Hosts the splash screen; the base activity calls getFragmentClass to learn that it should show
 * SplashFragment.
 */
package com.dallelix.ceres.splash.activity

import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.splash.fragment.SplashFragment

class SplashActivity : BaseActivity() {

    override fun getFragmentClass(): Class<SplashFragment> {
        return SplashFragment::class.java
    }
}
