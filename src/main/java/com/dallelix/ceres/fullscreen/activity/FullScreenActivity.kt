/*
 * Starts a screen whose fragment class comes from getFragmentClass, and passes it a path and a
 * name in the launch bundle.
 */
package com.dallelix.ceres.fullscreen.activity

import android.content.Context
import android.os.Bundle
import app.common.ActivityLauncher
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.fullscreen.fragment.FullScreenFragment

class FullScreenActivity : BaseActivity() {

    companion object {
        fun start(context: Context, path: String, name: String) {
            val bundle = Bundle()
            // Keys digitalPath and digitalName must stay in step with the keys
            // FullScreenViewModel.loadArguments reads from its argument bundle.
            bundle.putString("digitalPath", path)
            bundle.putString("digitalName", name)
            ActivityLauncher.start(context, FullScreenActivity::class.java, bundle)
        }
    }

    override fun getFragmentClass(): Class<FullScreenFragment> {
        return FullScreenFragment::class.java
    }

}
