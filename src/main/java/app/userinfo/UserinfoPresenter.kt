/*
 * Binds a UserInfo model to the profile screen and wires up its clicks. The constructor sets the
 * header title and the click listeners once. bindModel then fills in the avatar, username, phone
 * and blockchain text, skipping each null field so that its earlier content stays. The blockchain
 * click reads its text from the view when clicked, so it passes whatever bindModel last set.
 */
package app.userinfo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.ResourceHelper
import com.dallelix.ceres.R
import com.dallelix.ceres.address.activity.ReceiptAddressActivity
import com.dallelix.ceres.blockchain.activity.BlockchainActivity
import com.dallelix.ceres.userinfo.mvp.view.UserinfoContentView
import model.UserInfo
import image.loader.loadImage
import mvp.base.BasePresenter
import util.finishActivity
import util.dpToPx

class UserinfoPresenter(view: UserinfoContentView) : BasePresenter<UserinfoContentView, UserInfo>(view) {

    init {
        initViews()
    }

    /**
     * The parameter receives the presenter's content view, not the clicked view, because the
     * listener lambdas pass the view property. Only its context is used here.
     */
    private fun onBlockchainClick(view: View) {
        BlockchainActivity.start(
            view.context,
            this.view.findViewById<TextView>(R.id.textBlockchain).text.toString()
        )
    }

    private fun onAddressClick(view: View) {
        ReceiptAddressActivity.launch(view.context)
    }

    /**
     * finishActivity is called on the content view, whichever control was tapped.
     */
    private fun onBackClick(view: View) {
        view.finishActivity()
    }

    override fun bindModel(model: UserInfo) {
        // The avatar is loaded with 25 dp converted to pixels as the second argument.
        model.avatar?.let { avatar ->
            view.findViewById<ImageView>(R.id.imgAvatar).loadImage(avatar, 25f.dpToPx())
        }
        model.username?.let {
            view.findViewById<TextView>(R.id.textUsername).text = it
        }
        model.phone?.let {
            view.findViewById<TextView>(R.id.textPhone).text = it
        }
        model.blockchain?.let {
            view.findViewById<TextView>(R.id.textBlockchain).text = it
        }
    }

    private fun initViews() {
        view.findViewById<View>(R.id.viewBlockchainBg).setOnClickListener { onBlockchainClick(view) }
        view.findViewById<View>(R.id.viewAddressBg).setOnClickListener { onAddressClick(view) }
        // The header is looked up twice, once for the title and once for the back button.
        view.findViewById<View>(R.id.commonHeader)
            .findViewById<TextView>(R.id.textHeaderTitle)
            .text = ResourceHelper.getString(R.string.userinfo_title)
        view.findViewById<View>(R.id.commonHeader)
            .findViewById<ImageView>(R.id.imgBack)
            .setOnClickListener { onBackClick(view) }
    }
}
