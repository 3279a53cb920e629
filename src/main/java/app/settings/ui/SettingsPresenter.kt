/*
 * Drives a settings screen: construction wires the header and each settings row with an icon, a
 * label and a click handler. The handlers open other activities, load bundled HTML pages, show the
 * exit dialog, or ask the SettingsViewModel for upgrade or customer-service data. Those results
 * come back through bindModel as a SettingsState and become a dialog or a toast. Logging out
 * clears stored data, rebuilds the HTTP client, opens login and closes the current activity. The
 * signed-in check throughout is a non-empty auth token in DataProvider.
 */
package app.settings.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.common.ResourceHelper.getDrawable
import app.common.ResourceHelper.getString
import app.logout.Logout
import app.network.RetrofitHolder
import app.settings.model.SettingsState
import app.settings.viewmodel.SettingsViewModel
import com.dallelix.ceres.R
import com.dallelix.ceres.about.activity.AboutUsActivity
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.download.DownloadDialog
import com.dallelix.ceres.http.response.CustomerEntity
import com.dallelix.ceres.http.response.UpgradeAppEntity
import com.dallelix.ceres.login.activity.LoginActivity
import com.dallelix.ceres.password.activity.PasswordActivity
import com.dallelix.ceres.settings.mvp.view.SettingsContentView
import com.dallelix.ceres.userinfo.activity.UserinfoActivity
import com.dallelix.ceres.web.WebViewActivity
import mvp.base.BasePresenter
import util.ActivityUtils
import util.ViewModelDelegates
import util.isTrue

class SettingsPresenter(view: SettingsContentView) : BasePresenter<SettingsContentView, SettingsState>(view) {

    /**
     * Holds the exit confirmation dialog, which is built on the first showExitDialog call and
     * reused afterwards; it stays null until then.
     */
    var dialog: AlertDialog? = null

    /**
     * The store lambda casts the found activity to FragmentActivity, so a host that is not one
     * fails with ClassCastException when the store is requested.
     */
    val viewModel by ViewModelDelegates.createViewModelLazy(view, SettingsViewModel::class, {
        // the view model lives in the hosting activity's store
        (ActivityUtils.findActivity(view) as FragmentActivity).viewModelStore
    }, null)

    init {
        // Runs during construction, so the layout must already be inflated: every binder looks up
        // its rows by id and dereferences them at once.
        setupItems()
    }

    /**
     * Each non-null part of the state is shown on its own; a state that carries both shows the
     * upgrade result first, then opens the customer-service dialog.
     */
    override fun bindModel(model: SettingsState) {
        model.upgradeApp?.let { showUpgrade(it) }
        model.customer?.let { showCustomerService(it) }
    }

    fun showCustomerService(entity: CustomerEntity) {
        // A new dialog is built on every call and not kept; its only button just dismisses it.
        AlertDialog.Builder(view.context)
            .setTitle(entity.service_title)
            .setMessage(entity.serviceContent)
            .setPositiveButton(R.string.common_confirm, ::onDismissClicked)
            .create()
            .show()
    }

    fun showUpgrade(entity: UpgradeAppEntity) {
        // When isTrue accepts the upgrade flag, the download dialog is shown; any other value
        // gives the settings_latest_version toast instead.
        if (isTrue(entity.iSAndroidShowUpdateView)) {
            DownloadDialog(view.context, entity).show()
        } else {
            Toast.makeText(view.context, R.string.settings_latest_version, Toast.LENGTH_SHORT).show()
        }
    }

    fun logout() {
        // Stored data is cleared first so that the client rebuilt next finds no token. Login is
        // started before this activity finishes, so the login screen is already launched when this
        // one closes.
        DataProvider.clearAll()
        // The HTTP client is rebuilt without the token, so no later call carries the old one.
        RetrofitHolder.instance.initRetrofit()
        LoginActivity.start(view.context)
        ActivityUtils.finishActivity(view)
        Logout.logout()
    }

    /**
     * Each binder finds its own row by id and sets the icon, the label and the click handler; the
     * update and customer rows also hide their viewLine divider.
     */
    fun setupItems() {
        bindHeader()
        bindInfoItem()
        bindUpdateItem()
        bindDealItem()
        bindCustomerItem()
        bindPrivacyItem()
        bindAboutItem()
        bindExitItem()
        bindPasswordItem()
    }

    fun bindHeader() {
        val header = view.findViewById<View>(R.id.commonHeader)
        header.findViewById<TextView>(R.id.textHeaderTitle).text = getString(R.string.settings_title)
        header.findViewById<ImageView>(R.id.imgBack).setOnClickListener(::onBackClicked)
    }

    fun bindInfoItem() {
        val item = view.findViewById<View>(R.id.layoutInfo)
        item.findViewById<ImageView>(R.id.imgIcon).background = getDrawable(R.mipmap.ic_settings_info)
        item.findViewById<TextView>(R.id.textName).text = getString(R.string.userinfo_title)
        item.setOnClickListener(::onInfoClicked)
    }

    fun bindUpdateItem() {
        val item = view.findViewById<View>(R.id.layoutUpdate)
        item.findViewById<ImageView>(R.id.imgIcon).background = getDrawable(R.mipmap.ic_settings_update)
        item.findViewById<TextView>(R.id.textName).text = getString(R.string.settings_update)
        item.findViewById<View>(R.id.viewLine).visibility = View.GONE
        item.setOnClickListener(::onUpdateClicked)
    }

    fun bindDealItem() {
        val item = view.findViewById<View>(R.id.layoutDeal)
        item.findViewById<ImageView>(R.id.imgIcon).background = getDrawable(R.mipmap.ic_settings_deal)
        item.findViewById<TextView>(R.id.textName).text = getString(R.string.user_agreement)
        item.setOnClickListener(::onDealClicked)
    }

    fun bindCustomerItem() {
        val item = view.findViewById<View>(R.id.layoutCustomer)
        item.findViewById<ImageView>(R.id.imgIcon).background = getDrawable(R.mipmap.ic_settings_customer)
        item.findViewById<TextView>(R.id.textName).text = getString(R.string.settings_customer)
        item.findViewById<View>(R.id.viewLine).visibility = View.GONE
        item.setOnClickListener(::onCustomerClicked)
    }

    fun bindExitItem() {
        // Visibility is decided only once, at construction, from the auth token: an empty or null
        // token hides the button. The click listener is attached either way.
        view.findViewById<TextView>(R.id.textExit).visibility =
            if (DataProvider.userInfo.authToken.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.textExit).setOnClickListener(::onExitClicked)
    }

    fun bindPrivacyItem() {
        val item = view.findViewById<View>(R.id.layoutPrivacy)
        item.findViewById<ImageView>(R.id.imgIcon).background = getDrawable(R.mipmap.ic_settings_privacy)
        item.findViewById<TextView>(R.id.textName).text = getString(R.string.privacy_policy)
        item.setOnClickListener(::onPrivacyClicked)
    }

    fun bindPasswordItem() {
        val item = view.findViewById<View>(R.id.layoutPassword)
        item.findViewById<ImageView>(R.id.imgIcon).background = getDrawable(R.mipmap.ic_settings_password)
        item.findViewById<TextView>(R.id.textName).text = getString(R.string.settings_password)
        item.setOnClickListener(::onPasswordClicked)
    }

    fun bindAboutItem() {
        val item = view.findViewById<View>(R.id.layoutAbout)
        item.findViewById<ImageView>(R.id.imgIcon).background = getDrawable(R.mipmap.ic_settings_about)
        item.findViewById<TextView>(R.id.textName).text = getString(R.string.settings_about)
        item.setOnClickListener(::onAboutClicked)
    }

    fun showExitDialog() {
        // The dialog is built lazily only once, and the isShowing check stops a second tap from
        // calling show on a dialog that is already on screen.
        if (dialog == null) {
            dialog = AlertDialog.Builder(view.context)
                .setMessage(R.string.settings_exit_confirm)
                .setNegativeButton(R.string.common_cancel, ::onNegativeClicked)
                .setPositiveButton(R.string.common_confirm) { di, i -> onPositiveClicked(di, i) }
                .create()
        }
        if (!isTrue(dialog?.isShowing)) {
            dialog?.show()
        }
    }

    /**
     * The parameter named view shadows the presenter's view, so these handlers use this.view for
     * the context.
     */
    private fun onAboutClicked(view: View) {
        AboutUsActivity.launch(this.view.context)
    }

    private fun onPasswordClicked(view: View) {
        PasswordActivity.start(this.view.context)
    }

    private fun onExitClicked(view: View) {
        showExitDialog()
    }

    private fun onUpdateClicked(view: View) {
        viewModel.doUpgradeApp()
    }

    private fun onCustomerClicked(view: View) {
        viewModel.doCustomerService()
    }

    private fun onDealClicked(view: View) {
        // Loads a page bundled in the app's assets, titled with the same string as the row label.
        WebViewActivity.start(this.view.context, "file:///android_asset/protocol/deal.html", getString(R.string.user_agreement))
    }

    private fun onInfoClicked(view: View) {
        // A missing or empty token sends the user to login instead of the profile screen.
        if (DataProvider.userInfo.authToken.isNullOrEmpty()) {
            LoginActivity.start(this.view.context)
        } else {
            UserinfoActivity.start(this.view.context)
        }
    }

    private fun onPrivacyClicked(view: View) {
        WebViewActivity.start(this.view.context, "file:///android_asset/protocol/privacy.html", getString(R.string.privacy_policy))
    }

    private fun onDismissClicked(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun onBackClicked(view: View) {
        ActivityUtils.finishActivity(this.view)
    }

    private fun onNegativeClicked(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun onPositiveClicked(di: DialogInterface, i: Int) {
        // logout already finishes the activity; the dialog is dismissed afterwards.
        logout()
        di.dismiss()
    }

}
