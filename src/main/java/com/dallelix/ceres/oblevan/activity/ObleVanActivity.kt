/*
 * Opens the product details screen. launch puts the product id and image URL into the extras and
 * starts this activity, which only names ObleVanFragment as the fragment it hosts.
 */
package com.dallelix.ceres.oblevan.activity

import android.content.Context
import android.os.Bundle
import app.common.ActivityLauncher
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.oblevan.fragment.ObleVanFragment

/**
 * Product details with buying; hosts ObleVanFragment.
 */
class ObleVanActivity : BaseActivity() {

    companion object {
        /**
         * The keys must match what ObleVanViewModel.readArguments reads.
         */
        fun launch(context: Context, digitalId: Long, imageUrl: String) {
            val args = Bundle()
            args.putLong("digitalId", digitalId)
            args.putString("digitalImageUrl", imageUrl)
            // A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK added inside
            // ActivityLauncher.start.
            ActivityLauncher.start(context, ObleVanActivity::class.java, args)
        }
    }

    override fun getFragmentClass(): Class<ObleVanFragment> {
        return ObleVanFragment::class.java
    }
}
