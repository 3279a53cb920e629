/*
 * Presenter for the about screen. Its constructor fills the shared header title, shows the app
 * version name and attaches click handlers to the back, permission and SDK views. Back finishes
 * the hosting activity. The permission and SDK rows open bundled HTML asset pages in
 * WebViewActivity, each with its own localized title. bindModel is empty, so nothing on this
 * screen depends on model data.
 */
package app.about

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.about.model.AboutUsModel
import app.common.AppInfo
import app.common.ResourceHelper
import com.dallelix.ceres.R
import com.dallelix.ceres.about.mvp.view.AboutUsContentView
import com.dallelix.ceres.web.WebViewActivity
import mvp.base.BasePresenter
import util.finishActivity

class AboutUsPresenter(view: AboutUsContentView) : BasePresenter<AboutUsContentView, AboutUsModel>(view) {

    /**
     * Views are bound during construction, so the content view must already hold these ids when
     * the presenter is created; a missing id makes findViewById return null and the calls below
     * fail.
     */
    init {
        bindViews()
    }

    private fun onBackClick(view: View) {
        this.view.finishActivity()
    }

    private fun onPermissionClick(view: View) {
        val loadContext = this.view.context
        WebViewActivity.start(
            loadContext,
            "file:///android_asset/protocol/permissions.html", ResourceHelper.getString(R.string.common_title_permission_show)
        )
    }

    private fun onSdkClick(view: View) {
        val loadContext = this.view.context
        WebViewActivity.start(
            loadContext,
            "file:///android_asset/protocol/sdk_details.html", ResourceHelper.getString(R.string.common_title_sdk_show)
        )
    }

    private fun bindViews() {
        // The title and back button are looked up inside the header view, not the screen root.
        val commonHeader = view.findViewById<View>(R.id.commonHeader)
        commonHeader.findViewById<TextView>(R.id.textHeaderTitle).text = ResourceHelper.getString(R.string.common_title_about_us)
        commonHeader.findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            onBackClick(it)
        }
        view.findViewById<TextView>(R.id.textVersion).text = AppInfo.versionName
        view.findViewById<TextView>(R.id.textPermission).setOnClickListener {
            onPermissionClick(it)
        }
        view.findViewById<TextView>(R.id.textSDK).setOnClickListener {
            onSdkClick(it)
        }
    }

    override fun bindModel(model: AboutUsModel) {
    }

}
