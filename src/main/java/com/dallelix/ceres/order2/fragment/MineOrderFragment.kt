/*
 * Shows the order list. onViewReady wraps the viewContent layout in a MineOrderContentPresenter,
 * then gets a MineOrderViewModel whose orders LiveData passes each RefHolder to the presenter's
 * bindModel. Every onResume asks the view model to fetch data again, so the list reloads each time
 * the screen comes back to the foreground.
 */
package com.dallelix.ceres.order2.fragment

import android.os.Bundle
import android.view.View
import app.items.RefHolder
import app.order.MineOrderContentPresenter
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.order2.mvp.view.MineOrderContentView
import order.MineOrderViewModel

class MineOrderFragment : BaseFragment() {

    companion object {
    }

    override fun getPageName() = "page_order_list"

    /**
     * Both lateinit fields are assigned in onViewReady; touching them before the view exists throws.
     */
    lateinit var viewModel: MineOrderViewModel

    lateinit var contentPresenter: MineOrderContentPresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_order
    }

    override fun onViewReady(view: View, bundle: Bundle?) {
        // The presenter is created first, so it is already assigned when the orders observer hands
        // its first state to dispatchState.
        initContentPresenter()
        initViewModel()
    }

    fun initContentPresenter() {
        val contentView = view?.findViewById<View>(R.id.viewContent) as MineOrderContentView
        contentPresenter = MineOrderContentPresenter(contentView)
    }

    fun initViewModel() {
        viewModel = MineOrderViewModel.Factory.get(requireActivity()).apply {
            this.orders.observe(viewLifecycleOwner, { dispatchState(it) })
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchData()
    }

    private fun dispatchState(state: RefHolder) {
        contentPresenter.bindModel(state)
    }
}
