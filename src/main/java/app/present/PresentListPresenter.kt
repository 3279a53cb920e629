/*
 * Sets up the present-list screen during construction. It attaches a PresentItemRegistry adapter
 * with a vertical linear layout, sends load-more requests to fetchPageData on a
 * PresentListViewModel from the activity's ViewModelStore, sets the header title and makes back
 * finish the activity. bindModel later passes a non-null ValueHolder value to ListBinder for the
 * same RecyclerView. The view must already hold listView and commonHeader when the presenter is
 * built.
 */
package app.present

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ResourceHelper
import app.legacy.ValueHolder
import com.dallelix.ceres.R
import com.dallelix.ceres.presentlist.mvp.view.PresentListContentView
import mvp.base.BasePresenter
import presentlist.PresentItemRegistry
import present.list.PresentListViewModel
import util.ActivityUtils
import util.ListBinder
import util.ViewModelDelegates

class PresentListPresenter(view: PresentListContentView) : BasePresenter<PresentListContentView, ValueHolder>(view) {
    /**
     * The first access is initViews inside init, so lazy creates the adapter during construction
     * anyway.
     */
    private val presentAdapter by lazy { PresentItemRegistry() }

    // Shared with the hosting activity through its ViewModelStore
    private val viewModel: PresentListViewModel by ViewModelDelegates.createViewModelLazy(
        view,
        PresentListViewModel::class,
        { (ActivityUtils.findActivity(view) as FragmentActivity).viewModelStore },
        null
    )

    init {
        initViews()
    }

    /**
     * A null value is ignored and the list keeps its current contents.
     */
    override fun bindModel(model: ValueHolder) {
        model.value?.let {
            val listView = view.findViewById<RecyclerView>(R.id.listView)
            ListBinder.bind(listView, it)
        }
    }

    private fun initViews() {
        val listView = view.findViewById<RecyclerView>(R.id.listView)
        listView.adapter = presentAdapter
        listView.layoutManager = LinearLayoutManager(view.context)
        // Every load-more callback calls fetchPageData; nothing here filters repeated requests.
        presentAdapter.setOnLoadMore {
            viewModel.fetchPageData()
        }
        val header = view.findViewById<View>(R.id.commonHeader)
        header.findViewById<TextView>(R.id.textHeaderTitle).text =
            ResourceHelper.getString(R.string.present_list_title)
        header.findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            ActivityUtils.finishActivity(view)
        }
    }
}
