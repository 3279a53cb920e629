/*
 * Opens the ranking screen: start stores the given tag under "actionTag" in a bundle and launches
 * this activity through ActivityLauncher. The base activity then hosts RankFragment as its
 * content.
 */
package com.dallelix.ceres.rank.activity

import android.content.Context
import android.os.Bundle
import app.common.ActivityLauncher
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.rank.fragment.RankFragment

/**
 * @desc : 排行榜页面
 */
class RankActivity : BaseActivity() {

    companion object {

        fun start(context: Context, tag: String) {
            val bundle = Bundle()
            bundle.putString("actionTag", tag)

            ActivityLauncher.start(
                context,
                RankActivity::class.java,
                bundle
            )
        }
    }

    /**
     * Names the fragment class the base activity shows for this screen.
     */
    override fun getFragmentClass(): Class<RankFragment> {
        return RankFragment::class.java
    }
}
