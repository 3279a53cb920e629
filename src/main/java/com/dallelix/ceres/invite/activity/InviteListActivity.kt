/*
 * Opens a screen whose content is InviteListFragment, passing the caller's tag in the launch
 * extras.
 */
package com.dallelix.ceres.invite.activity

import android.content.Context
import android.os.Bundle
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.invite.fragment.InviteListFragment
import app.common.ActivityLauncher

class InviteListActivity : BaseActivity() {

    override fun getFragmentClass(): Class<InviteListFragment> {
        return InviteListFragment::class.java
    }

    companion object {
        fun start(context: Context, tag: String) {
            val data = Bundle().apply {
                // This key matches the one InviteListViewModel.readArguments reads from the
                // fragment's arguments, so the two strings must stay equal.
                putString("actionTag", tag)
            }
            ActivityLauncher.start(context, InviteListActivity::class.java, data)
        }
    }

}
