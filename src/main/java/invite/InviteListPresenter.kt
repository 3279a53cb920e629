/*
 * Drives the invite list screen: init wires the RecyclerView, header and share button, and
 * bindModel pushes DetailItem fields into three texts, the list and a cached share bitmap.
 * Reaching the list end asks the view model for more data. Tapping share opens a dialog over a
 * mutable copy of the cached bitmap, so recycling the cache later leaves the dialog's image
 * intact.
 */
package invite

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ResourceHelper
import app.invite.InviteAdapter
import com.dallelix.ceres.R
import com.dallelix.ceres.invite.dialog.InviteShareDialog
import com.dallelix.ceres.invite.mvp.view.InviteListContentView
import com.dallelix.ceres.invite.viewmodel.InviteListViewModel
import item.DetailItem
import mvp.base.BasePresenter
import util.ActivityUtils
import util.ListBinder
import util.ViewModelDelegates

class InviteListPresenter(view: InviteListContentView) : BasePresenter<InviteListContentView, DetailItem>(view) {
    private val adapter by lazy { InviteAdapter() }
    /**
     * Uses the view model store of the activity hosting the view; the result of findActivity must
     * be a FragmentActivity or the cast throws.
     */
    private val viewModel by ViewModelDelegates.createViewModelLazy(view, InviteListViewModel::class, { (ActivityUtils.findActivity(view) as FragmentActivity).viewModelStore }, null)
    private var shareDialog: InviteShareDialog? = null
    private var shareBitmap: Bitmap? = null

    /**
     * Runs during construction, so list, header and share button are wired before any bindModel
     * call.
     */
    init {
        initViews()
    }

    override fun bindModel(model: DetailItem) {
        model.title?.let {
            view.findViewById<TextView>(R.id.textInvite1).text = it
        }
        model.subtitle?.let {
            view.findViewById<TextView>(R.id.textInvite2).text = it
        }
        model.hint?.let {
            view.findViewById<TextView>(R.id.textInvite3).text = it
        }
        model.badge?.let {
            ListBinder.bind(view.findViewById<RecyclerView>(R.id.inviteList), it)
        }
        model.icon?.let {
            // Held until a model with selected set arrives.
            shareBitmap = it
        }
        // Any value here releases the cached share bitmap
        model.selected?.let {
            shareBitmap?.recycle()
            shareBitmap = null
        }
    }

    private fun initViews() {
        view.findViewById<RecyclerView>(R.id.inviteList).also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(view.context)
        }
        adapter.setOnLoadMore {
            viewModel.fetchData()
        }
        view.findViewById<View>(R.id.commonHeader).also {
            it.findViewById<TextView>(R.id.textHeaderTitle).text = ResourceHelper.getString(R.string.invite_your_friend)
            it.findViewById<ImageView>(R.id.imgBack).setOnClickListener(this::onBackClick)
        }
        view.findViewById<ImageView>(R.id.imgShare).setOnClickListener(this::onShareClick)
    }

    private fun onShareClick(clicked: View) {
        showShareDialog()
    }

    private fun onBackClick(clicked: View) {
        ActivityUtils.finishActivity(view)
    }

    private fun showShareDialog() {
        // Any earlier dialog is cancelled first; with no cached bitmap, no new dialog is shown.
        shareDialog?.cancel()
        shareBitmap?.let {
            shareDialog = InviteShareDialog(view.context, it.copy(Bitmap.Config.ARGB_8888, true))
            shareDialog?.show()
        }
    }
}
