/*
 * Shows the receipt address list. After the view is created, it binds a ReceiptAddressPresenter to
 * the content view. It then observes the ReceiptAddressViewModel obtained from the host activity
 * and passes each AddressState to that presenter. Finally it asks the view model to fetch data.
 */
package com.dallelix.ceres.address.fragment

import android.os.Bundle
import android.view.View
import app.address.model.AddressState
import app.address.presenter.ReceiptAddressPresenter
import app.address.viewmodel.ReceiptAddressViewModel
import com.dallelix.ceres.R
import com.dallelix.ceres.address.mvp.view.ReceiptAddressContentView
import com.dallelix.ceres.architecture.fragment.BaseFragment

/**
 * 收货地址
 */
class ReceiptAddressFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_address_chooser_list
    /**
     * 当前页面的内容视图 Presenter
     */
    lateinit var contentPresenter: ReceiptAddressPresenter

    override fun getPageName(): String = "receiptAddress"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding must run first. Observed states go to contentPresenter, a lateinit property that
        // throws if read before it is set.
        bindContentView()
        observeViewModel()
    }

    /**
     * 观察视图数据
     */
    fun observeViewModel() {
        val activity = requireActivity()
        val viewModel = ReceiptAddressViewModel.from(activity)
        viewModel.addressState.observe(viewLifecycleOwner) { state -> dispatchResult(this, state) }
        viewModel.fetchData()
    }

    /**
     * 绑定内容视图
     */
    fun bindContentView() {
        val contentView = view?.findViewById<View>(R.id.viewContent) as ReceiptAddressContentView
        contentPresenter = ReceiptAddressPresenter(contentView)
    }

    /**
     * Each emitted state is passed unchanged to the presenter's bindModel.
     */
    private fun dispatchResult(fragment: ReceiptAddressFragment, addressState: AddressState) {
        fragment.contentPresenter.bindModel(addressState)
    }
}
