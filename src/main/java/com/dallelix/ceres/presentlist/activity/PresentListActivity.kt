/*
 * Activity for the present list, whose content comes from PresentListFragment. startPresentList
 * launches it through ActivityLauncher with an empty Bundle, because the list takes no options.
 */
package com.dallelix.ceres.presentlist.activity

import android.content.Context
import android.os.Bundle

import app.common.ActivityLauncher

import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.presentlist.fragment.PresentListFragment

class PresentListActivity : BaseActivity() {

    companion object {

        /**
         * DorveNexFragment calls this from its back handling.
         */
        fun startPresentList(context: Context) {
            val options = Bundle()
            ActivityLauncher.start(context, PresentListActivity::class.java, options)
        }

    }

    override fun getFragmentClass(): Class<PresentListFragment> {
        return PresentListFragment::class.java
    }
}
