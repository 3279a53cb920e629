/*
 * Drives the main list: on construction it attaches a DigitalAdapter and a vertical
 * LinearLayoutManager to listDigital, and it asks MainViewModel to fetch data whenever the adapter
 * signals load-more. Each UpgradeAppModel bound afterwards may carry three independent parts,
 * handled in order: host content passed to ListBinder for the same RecyclerView, an entity that
 * opens the upgrade dialog, and an extra model that replaces the matching row in place.
 */
package app.main.presenter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.MainViewModel
import app.ui.mvp.DigitalAdapter
import app.upgrade.MenuItemModel
import app.upgrade.UpgradeAppModel
import com.dallelix.ceres.R
import com.dallelix.ceres.download.showUpgradeDialog
import com.dallelix.ceres.main.mvp.main.view.MainContentView
import mvp.base.BasePresenter
import util.ActivityUtils
import util.ListBinder
import util.ViewModelDelegates

class MainContentPresenter(
    view: MainContentView
) : BasePresenter<MainContentView, UpgradeAppModel>(view) {

    private val adapter = DigitalAdapter()

    // The view model is scoped to the store of the hosting activity
    private val viewModel by ViewModelDelegates.createViewModelLazy(
        view,
        MainViewModel::class,
        {
            (ActivityUtils.findActivity(view) as FragmentActivity).viewModelStore
        },
        null
    )

    /**
     * setupList runs in init so the adapter and load-more callback are in place before any
     * bindModel call.
     */
    init {
        setupList()
    }

    override fun bindModel(model: UpgradeAppModel) {
        model.host?.let { hostModel ->
            ListBinder.bind(view.findViewById<RecyclerView>(R.id.listDigital), hostModel)
        }

        model.entity?.let { entity ->
            showUpgradeDialog(view.context, entity)
        }

        model.extra?.let { extraModel ->
            val position = adapter.items.indexOfFirst { (it as? MenuItemModel)?.id == extraModel.id }
            // With no matching row, the update is dropped and nothing is inserted.
            if (position >= 0) {
                adapter.items[position] = extraModel
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun setupList() {
        view.findViewById<RecyclerView>(R.id.listDigital).apply {
            adapter = this@MainContentPresenter.adapter
            layoutManager = LinearLayoutManager(view.context)
            this@MainContentPresenter.adapter.setOnLoadMore {
                viewModel.fetchData()
            }
        }
    }
}
