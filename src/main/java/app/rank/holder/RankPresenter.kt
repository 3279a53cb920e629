/*
 * Binds a DetailInfo onto the rank screen: summary texts and the list items. Construction wires
 * the list to a RankBinderRegistry adapter with a vertical linear layout, and sets up the header
 * title and the back and invite buttons. Loading more pages and the invite target both go through
 * a RankViewModel kept in the host activity's store rather than in this presenter.
 */
package app.rank.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ResourceHelper
import app.detail.model.DetailInfo
import app.rank.RankBinderRegistry
import app.rank2.RankViewModel
import com.dallelix.ceres.R
import com.dallelix.ceres.invite.activity.InviteListActivity
import com.dallelix.ceres.rank.mvp.view.RankContentView
import mvp.base.BasePresenter
import util.ActivityUtils
import util.ListBinder
import util.viewModels

class RankPresenter(view: RankContentView): BasePresenter<RankContentView, DetailInfo>(view) {
    // The view model is shared through the hosting activity's store
    private val rankViewModel = view.viewModels<RankViewModel>(
        {
            (ActivityUtils.findActivity(view) as FragmentActivity).viewModelStore
        }
    )
    private val adapter by lazy { RankBinderRegistry() }
    /**
     * Runs after rankViewModel is assigned; the adapter is created lazily on its first use inside
     * initViews.
     */
    init {
        initViews()
    }
    /**
     * Read only inside the load-more and invite callbacks, so the shared view model is first
     * resolved when the user acts.
     */
    private val viewModel: RankViewModel
        get() = rankViewModel.value


    /**
     * A null field is skipped and leaves the previous text in place. The pairing is: token to
     * textUpdate, title to textNum, subtitle to textUser and imageUrl to textScore.
     */
    override fun bindModel(model: DetailInfo) {
        val name = model.token
        name?.let {
            view.findViewById<TextView>(R.id.textUpdate).text = name
        }
        val number = model.title
        number?.let {
            view.findViewById<TextView>(R.id.textNum).text = number
        }
        val type = model.subtitle
        type?.let {
            view.findViewById<TextView>(R.id.textUser).text = type
        }
        val amount = model.imageUrl
        amount?.let {
            view.findViewById<TextView>(R.id.textScore).text = amount
        }
        val data =model.action

        // The items go to ListBinder with the same RecyclerView whose adapter initViews set.
        data?.let {
            ListBinder.bind(view.findViewById<RecyclerView>(R.id.rankList), data)
        }

    }
    private fun initViews() {
        val rvExamination = view.findViewById<RecyclerView>(R.id.rankList)
        rvExamination.adapter= this.adapter
        rvExamination.layoutManager = LinearLayoutManager(view.context)
        // Loading more from the list fetches the next page through the view model shared with the
        // activity.
        this.adapter.setOnLoadMore {
            this.viewModel.fetchData()
        }
        val headerView = view.findViewById<View>(R.id.commonHeader)
        headerView.findViewById<TextView>(R.id.textHeaderTitle).setText(ResourceHelper.getString(R.string.rankList))
        // Back finishes the hosting activity; the refresh slot is shown and reused as the invite
        // button.
        headerView.findViewById<ImageView>(R.id.imgBack).setOnClickListener(::onBackClick)
        headerView.findViewById<TextView>(R.id.textRefresh).visibility = View.VISIBLE
        headerView.findViewById<TextView>(R.id.textRefresh).setText(ResourceHelper.getString(R.string.invite))
        headerView.findViewById<TextView>(R.id.textRefresh).setOnClickListener(
            ::onInviteClick)
    }

    private fun onBackClick(v: View) {
        ActivityUtils.finishActivity(view)
    }
    private fun onInviteClick(v: View) {
        val context = view.context
        // Opens the invite list with the view model's current actionTag.
        InviteListActivity.start(context, viewModel.actionTag)
    }
}
