/*
 * Fills the profile header with an avatar, username and address from a ShareOption. Header taps
 * open the user-info screen when a non-empty token is stored, and the login screen otherwise. The
 * ShareOption fields are reused: name carries the avatar address, code the username, iconUrl the
 * address text, and selected true switches to the login/register prompt.
 */
package presenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.common.ResourceHelper
import app.share.model.ShareOption
import com.dallelix.ceres.R
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.login.activity.LoginActivity
import com.dallelix.ceres.main.mvp.mine.view.MineInfoView
import com.dallelix.ceres.userinfo.activity.UserinfoActivity
import image.loader.loadImageWithPlaceholder
import mvp.base.BasePresenter
import screen.ScreenUtils
import util.isTrue

class MineInfoPresenter(view: MineInfoView): BasePresenter<MineInfoView, ShareOption>(view) {

    init {
        setupClick()
    }

    private fun onInfoClick() {
        val userInfo = DataProvider.userInfo
        // A null or empty token counts as logged out and sends the tap to the login screen.
        if(userInfo.authToken?.isNotEmpty().isTrue()) {
            UserinfoActivity.start(view.context)
        } else {
            LoginActivity.start(view.context)
        }
    }

    override fun bindModel(model: ShareOption) {
        model.name?.let {
            // The corner radius comes from ScreenUtils, and the default avatar is shown while
            // loading.
            view.findViewById<ImageView>(R.id.imgAvatar).loadImageWithPlaceholder(it, ScreenUtils.avatarRadius(), R.mipmap.avatar_default)
        }
        model.code?.let { view.findViewById<TextView>(R.id.textUsername).text = it }
        // An address makes the blockchain label visible again after an earlier bind hid it.
        model.iconUrl?.let { view.findViewById<TextView>(R.id.textBlockchain).apply {
            isVisible = true
            text = it
        }}
        model.selected?.let {
            // A true flag overrides the username and address set above, so this check must stay
            // after them; isInvisible keeps the label's space in the layout.
            if(it) {
                view.findViewById<TextView>(R.id.textUsername).text = ResourceHelper.getString(R.string.mine_login_register)
                view.findViewById<TextView>(R.id.textBlockchain).apply {
                    text = ""
                    isInvisible = true
                }
            }
        }
    }

    private fun setupClick() {
        // The whole header background is the tap target, not the avatar or the labels alone.
        view.findViewById<View>(R.id.viewInfoBg).setOnClickListener { onInfoClick() }
    }

}
