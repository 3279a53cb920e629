/*
 * Sets up the order-list screen and feeds it rows. Construction runs initViews, which sets the
 * shared header's title, makes the back button close the hosting activity, and attaches the order
 * adapter with a vertical linear layout. When the adapter asks for more rows, it calls
 * fetchPageData on a view model held in the activity's ViewModelStore, so other parts of that
 * activity share the same instance. bindModel then passes a non-null RefHolder value to ListBinder
 * for the same RecyclerView.
 */
package app.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ResourceHelper
import app.items.RefHolder
import com.dallelix.ceres.R
import com.dallelix.ceres.order2.mvp.view.MineOrderContentView
import mvp.base.BasePresenter
import order.MineOrderViewModel
import orderlist.OrderItemRegistry
import util.ActivityUtils
import util.ListBinder
import util.ViewModelDelegates

class MineOrderContentPresenter(view: MineOrderContentView) : BasePresenter<MineOrderContentView, RefHolder>(view) {
    private val adapter = OrderItemRegistry()

    // Shared with the hosting activity through its ViewModelStore
    private val viewModel: MineOrderViewModel by ViewModelDelegates.createViewModelLazy(
        view,
        MineOrderViewModel::class,
        { (ActivityUtils.findActivity(view) as FragmentActivity).viewModelStore },
        null
    )

    /**
     * The view must already contain the header and listOrder ids here, because initViews looks
     * them up during construction.
     */
    init {
        initViews()
    }

    /**
     * A null value leaves the list as it was; the RecyclerView is looked up again on every bind.
     */
    override fun bindModel(model: RefHolder) {
        model.value?.let {
            val listView = view.findViewById<RecyclerView>(R.id.listOrder)
            ListBinder.bind(listView, it)
        }
    }

    private fun initViews() {
        val header = view.findViewById<View>(R.id.commonHeader)
        header.findViewById<TextView>(R.id.textHeaderTitle).text =
            ResourceHelper.getString(R.string.order_list_title)
        header.findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            ActivityUtils.finishActivity(view)
        }
        val listOrder = view.findViewById<RecyclerView>(R.id.listOrder)
        listOrder.adapter = adapter
        listOrder.layoutManager = LinearLayoutManager(view.context)
        // The view model is first read inside this callback, not in initViews.
        adapter.setOnLoadMore {
            viewModel.fetchPageData()
        }
    }
}
