/*
 * Drives the DorveNex screen once its view exists. It first builds a presenter over the
 * viewContent view, then feeds DorveNexViewModel state into that presenter and starts a fetch. A
 * later intent whose presentResult extra is true asks the view model for the pay result. Back
 * navigation opens the present list.
 */
package com.dallelix.ceres.dorvenex.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.presentlist.activity.PresentListActivity
import com.dallelix.ceres.dorvenex.mvp.view.DorveNexContentView

import dorvenex.DorveNexViewModel
import dorvenex.ui.DorveNexContentPresenter

import util.orFalse

class DorveNexFragment : BaseFragment() {

    lateinit var contentPresenter: DorveNexContentPresenter

    lateinit var viewModel: DorveNexViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_present_order
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        Log.e("dbg", "on present order fragment inflate.")
        // The presenter must exist before the view model is set up, because the state observer
        // calls contentPresenter.bindModel.
        initContentPresenter()
        initViewModel()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra reads as false through the default, so no pay-result request is made.
        val payResult = intent?.getBooleanExtra("presentResult", false).orFalse()
        Log.e("dbg", "pay result = $payResult.")
        if (payResult) {
            viewModel.getPayResult()
        }
    }

    fun initContentPresenter() {
        val view = this.view
        // The layout must contain a viewContent view of type DorveNexContentView; otherwise the
        // cast fails.
        val contentView = view?.findViewById<View>(R.id.viewContent) as DorveNexContentView
        contentPresenter = DorveNexContentPresenter(contentView)
    }

    fun initViewModel() {
        val activity = requireActivity()
        val viewModel = DorveNexViewModel.obtain(activity)
        val options = arguments
        viewModel.readOrderId(options)
        viewModel.state.observe(viewLifecycleOwner) {
            contentPresenter.bindModel(it)
        }
        viewModel.fetchData()
        // The field is set only after observing and fetching, and onNewIntent relies on it being
        // set.
        this.viewModel = viewModel
    }

    companion object {}

    /**
     * Finishes the host if needed, opens the present list and returns true.
     */
    override fun onBackPressed(): Boolean {
        finishHostActivityIfNeeded()
        PresentListActivity.startPresentList(requireContext())
        return true
    }
}
