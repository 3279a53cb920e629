/*
 * Opens the real-name verification screen: start launches this activity through ActivityLauncher
 * with an empty bundle, so no arguments are passed. The base activity hosts RealNameFragment as
 * its content.
 */
package com.dallelix.ceres.realname.activity

import android.content.Context
import android.os.Bundle
import app.common.ActivityLauncher
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.realname.fragment.RealNameFragment

/**
 * @desc : 实名认证页面
 */
class RealNameActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            ActivityLauncher.start(
                context,
                RealNameActivity::class.java,
                Bundle()
            )
        }
    }

    override fun getFragmentClass(): Class<RealNameFragment> {
        return RealNameFragment::class.java
    }
}
