/*
 * Shows one order's details. onViewReady builds an OrderDetailsPresenter over the
 * layoutOrderDetails view, then creates an OrderDetailsViewModel that reads the fragment
 * arguments, pushes each DorveNexModel from uiState into the presenter and starts loading the
 * order. An emission on errorFlag closes out the host activity with RESULT_OK. A new intent
 * carrying orderPayResult asks the view model for the pay result, and onDestroy forwards to the
 * presenter.
 */
package com.dallelix.ceres.orderdetails.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.orderdetails.OrderDetailsPresenter
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.orderdetails.mvp.view.OrderDetailsContentView
import orderdetails.OrderDetailsViewModel
import dorvenex.model.DorveNexModel
import util.isTrue

class OrderDetailsFragment : BaseFragment() {

    companion object {
    }

    override fun getPageName() = "page_order_details"

    lateinit var viewModel: OrderDetailsViewModel
    lateinit var contentPresenter: OrderDetailsPresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_details
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The flag defaults to false when the intent or the extra is absent. viewModel must
        // already be assigned, because reading a lateinit before onViewReady throws.
        if (isTrue(intent?.getBooleanExtra("orderPayResult", false))){
            viewModel.fetchOrderPayResult()
        }
    }

    override fun onViewReady(view: View, bundle: Bundle?) {
        Log.e("debug", "on order fragment inflate.")
        initContentPresenter()
        initViewModel()
    }

    fun initContentPresenter() {
        val contentView =
            view?.findViewById<View>(R.id.layoutOrderDetails) as OrderDetailsContentView
        contentPresenter = OrderDetailsPresenter(contentView)
    }

    fun initViewModel() {
        val factory = OrderDetailsViewModel.Factory
        viewModel = factory.create(requireActivity()).apply {
            readArguments(requireArguments())
            uiState.observe(viewLifecycleOwner, { dispatchState(it) })
            errorFlag.observe(viewLifecycleOwner, { handlePaymentResult(it) })
            loadOrderDetails()
        }
    }

    private fun handlePaymentResult(paid: Boolean?) {
        // The paid value is not read: every errorFlag emission reports RESULT_OK before
        // finishHostActivityIfNeeded runs.
        this.requireActivity().setResult(Activity.RESULT_OK)
        finishHostActivityIfNeeded()
    }

    private fun dispatchState(state: DorveNexModel) {
        contentPresenter.bindModel(state)
    }

    override fun onDestroy() {
        super.onDestroy()
        contentPresenter.onDestroy()
    }
}
