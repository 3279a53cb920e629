package com.dallelix.ceres.melbelor.activity

import android.content.Context
import android.os.Bundle
import app.common.ActivityLauncher
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.melbelor.fragment.MelbeLorDetailsFragment

/**
 * Details of one collection of the user ("MelbeLor"): its image or 3D model, its chain record,
 * convert and present.
 */
class MelbeLorDetailsActivity : BaseActivity() {

    companion object {
        /**
         * The key "melbeLorId" is what MelbeLorDetailsViewModel.readArguments reads.
         */
        fun start(context: Context, cowryId: Long) {
            val bundle = Bundle().apply {
                // The cowryId is stored under "melbeLorId"; renaming either key alone breaks the
                // lookup.
                putLong("melbeLorId", cowryId)
            }
            // From a non-activity context this starts in a new task.
            ActivityLauncher.start(context, MelbeLorDetailsActivity::class.java, bundle)
        }
    }

    override fun getFragmentClass(): Class<MelbeLorDetailsFragment> = MelbeLorDetailsFragment::class.java
}
