/*
 * Opens a screen whose only content is BlockchainFragment, carrying the chosen blockchain name.
 */
package com.dallelix.ceres.blockchain.activity

import android.content.Context
import android.os.Bundle

import app.common.ActivityLauncher

import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.blockchain.fragment.BlockchainFragment

class BlockchainActivity : BaseActivity() {


    override fun getFragmentClass(): Class<BlockchainFragment> = BlockchainFragment::class.java

    companion object {

        fun start(
            context: Context,
            blockchain: String,
        ) {
            val bundle = Bundle()
            // If ActivityLauncher sends this bundle as intent extras, BaseActivity.onCreate passes
            // them to the fragment as its arguments under this key.
            bundle.putString("blockchain", blockchain)
            ActivityLauncher.start(context, BlockchainActivity::class.java, bundle)
        }

    }

}
