/*
 * Wires the profile page's function tiles to their screens and to MineViewModel, and shows a share
 * dialog. Fixed tile listeners are set at construction. Order and share taps must pass
 * requireLogin first, while real-name and rank taps only call the view model. bindModel arms the
 * share tile once an entity arrives and may open the rank screen.
 */
package presenter

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.login.requireLogin
import app.main.MineViewModel
import app.share.model.ShareData
import com.dallelix.ceres.R
import com.dallelix.ceres.http.response.ShareEntity
import com.dallelix.ceres.main.mvp.mine.view.MineFunctionView
import com.dallelix.ceres.order2.activity.MineOrderActivity
import com.dallelix.ceres.presentlist.activity.PresentListActivity
import com.dallelix.ceres.rank.activity.RankActivity
import com.dallelix.ceres.settings.activity.SettingsActivity
import digital.share.buildShareText
import digital.share.copyToClipboard
import digital.share.trackOrderList
import digital.share.trackShare
import mvp.base.BasePresenter
import util.viewModels
import util.findActivity
import util.isTrue

class MineFunctionPresenter(view: MineFunctionView): BasePresenter<MineFunctionView, ShareData>(view) {

    /**
     * Looked up lazily through the host activity's viewModelStore; the cast throws if the found
     * activity is not a FragmentActivity.
     */
    private val viewModel by view.viewModels(
        MineViewModel::class,
        { (view.findActivity() as FragmentActivity).viewModelStore },
        null
    )

    init {
        setupClicks()
    }

    private fun onShareClick(entity: ShareEntity) {
        // When requireLogin returns true the tap stops here, so neither the dialog nor the share
        // tracking runs.
        if(requireLogin()) return
        showShareDialog(entity)
        trackShare()
    }

    private fun onOrderClick() {
        if(requireLogin()) return
        MineOrderActivity.start(view.context)
        trackOrderList()
    }

    /**
     * Present and settings taps open their screens without any login check.
     */
    private fun onPresentClick() {
        PresentListActivity.startPresentList(view.context)
    }

    private fun onSettingsClick() {
        SettingsActivity.start(view.context)
    }

    private fun onRealNameClick() {
        viewModel.fetchRealName()
    }

    private fun onRankClick() {
        viewModel.checkRank()
    }

    override fun bindModel(model: ShareData) {
        // The share click is only wired once an entity arrives; before that, tapping does nothing.
        model.entity?.let { entity ->
             view.findViewById<View>(R.id.viewShareBg).setOnClickListener { onShareClick(entity) }
        }
        // A delivered carnival tag opens the rank screen right away
        model.channel?.let { RankActivity.start(view.context, it) }
    }

    /**
     * Kept across taps so that repeated share clicks reuse one dialog.
     */
    private var shareDialog: AlertDialog? = null

    private fun showShareDialog(entity: ShareEntity) {
        // The dialog is built once and reused afterwards
        if (shareDialog == null) {
            // The title, the message and the entity captured by the copy button all come from the
            // first entity. Later entities do not change them, because the dialog is never
            // rebuilt.
            shareDialog = AlertDialog.Builder(view.context)
                .setTitle(entity.title)
                .setMessage(buildShareText(entity))
                .setNegativeButton(R.string.common_cancel) { di, which -> onDialogCancel(di, which) }
                .setPositiveButton(R.string.string_copy) { di, which -> onDialogShare(entity, di, which) }
                .create()
        }
        // Skips show while the dialog is already on screen, so a second tap does nothing visible.
        if (shareDialog?.isShowing.isTrue().not()) {
            shareDialog?.show()
        }
    }

    private fun onDialogCancel(di: DialogInterface, which: Int) {
        di.dismiss()
    }

    private fun onDialogShare(entity: ShareEntity, di: DialogInterface, which: Int) {
        // Copies the text built with the true argument rather than the message shown in the
        // dialog, then closes it.
        copyToClipboard(view.context, buildShareText(entity, true))
        di.dismiss()
    }

    private fun setupClicks() {
        view.findViewById<View>(R.id.viewOrderBg).setOnClickListener { onOrderClick() }
        view.findViewById<View>(R.id.viewPresentBg).setOnClickListener { onPresentClick() }
        view.findViewById<View>(R.id.viewSettingsBg).setOnClickListener { onSettingsClick() }
        view.findViewById<View>(R.id.viewRealNameBg).setOnClickListener { onRealNameClick() }
        view.findViewById<View>(R.id.viewRankBg).setOnClickListener { onRankClick() }
    }

}
