/*
 * Real-name verification page that builds a presenter on the content view and pushes each
 * HasPasswordModel from the view model's resultState into it. initContentView runs first so the
 * lateinit contentPresenter exists when dispatchState is called. Unlike the ranking and settings
 * pages, no fetch is started here, so the presenter only updates when the view model emits.
 */
package com.dallelix.ceres.realname.fragment

import android.os.Bundle
import android.view.View
import app.password.model.HasPasswordModel
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.realname.mvp.view.RealNameContentView
import realnamepresenter.RealNamePresenter
import realname.viewmodel.RealNameViewModel

/**
 * @desc : 实名认证页 pager page
 */
class RealNameFragment : BaseFragment() {

    override fun getPageName(): String = "realName"

    companion object {

        private fun dispatchState(fragment: RealNameFragment, loginResult: HasPasswordModel) {
            fragment.contentPresenter.bindModel(loginResult)
        }
    }

    lateinit var contentPresenter: RealNamePresenter

    override fun getLayoutId(): Int
        = R.layout.fragment_real_name

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        initContentView()
        bindViewModel()
    }

    private fun initContentView() {
        // The cast throws if the root view is null or viewContent is not a RealNameContentView.
        val contentView: RealNameContentView = view?.findViewById<View>(R.id.viewContent) as RealNameContentView
        contentPresenter = RealNamePresenter(contentView)
    }

    private fun bindViewModel() {
        val viewModel: RealNameViewModel = RealNameViewModel.get(requireActivity())

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.resultState.observe(viewLifecycleOwner) {
            dispatchState(this, it)
        }
    }
}
