/*
 * Hosts UserinfoFragment through the base activity. The companion's start opens this activity
 * through ActivityLauncher with an empty Bundle, so the screen receives no arguments.
 */
package com.dallelix.ceres.userinfo.activity

import android.content.Context
import android.os.Bundle
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.userinfo.fragment.UserinfoFragment
import app.common.ActivityLauncher

class UserinfoActivity : BaseActivity() {

    override fun getFragmentClass(): Class<UserinfoFragment> {
        return UserinfoFragment::class.java
    }

    companion object {

        fun start(context: Context) {
            val bundle = Bundle()

            ActivityLauncher.start(
                context,
                UserinfoActivity::class.java,
                bundle
            )
        }
    }
}
