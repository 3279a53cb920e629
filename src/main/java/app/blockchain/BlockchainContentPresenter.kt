/*
 * Fills a screen that shows one block of text, with a header title, a back button that finishes
 * the hosting activity, and a copy button. The listeners are wired once, at construction. After
 * that, bindModel only updates the text, so a copy always uses whatever the TextView shows at the
 * moment of the tap.
 */
package app.blockchain

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.common.ResourceHelper
import model.BlockchainModel
import com.dallelix.ceres.R
import com.dallelix.ceres.blockchain.mvp.view.BlockchainContentView
import digital.share.copyToClipboard
import mvp.base.BasePresenter
import util.ActivityUtils

class BlockchainContentPresenter(view: BlockchainContentView) :
    BasePresenter<BlockchainContentView, BlockchainModel>(view) {

    init {
        initViews()
    }

    override fun bindModel(model: BlockchainModel) {
        // A null text leaves the previously bound text in place rather than clearing it.
        model.text?.let {
            view.findViewById<TextView>(R.id.textBlockchain).text = it
        }
    }

    private fun initViews() {
        with(view) {
            findViewById<View>(R.id.commonHeader).findViewById<TextView>(R.id.textHeaderTitle).text =
                ResourceHelper.getString(R.string.blockchain_info)
            findViewById<View>(R.id.commonHeader).findViewById<ImageView>(R.id.imgBack).setOnClickListener {
                ActivityUtils.finishActivity(this)
            }
            findViewById<TextView>(R.id.textCopy).setOnClickListener {
                // Reads the TextView when tapped, so it copies the latest bound text, or any
                // layout default if nothing was bound.
                copyToClipboard(context, findViewById<TextView>(R.id.textBlockchain).text.toString())
                Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
