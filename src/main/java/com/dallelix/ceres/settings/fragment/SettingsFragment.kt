/*
 * User settings page that wires a SettingsPresenter to the content view and feeds it each
 * SettingsState from the view model. onViewReady creates the presenter before binding, because
 * every state emission is routed through dispatchState to the lateinit contentPresenter. The
 * observer is registered before fetchData requests the data.
 */
package com.dallelix.ceres.settings.fragment

import android.os.Bundle
import android.view.View
import app.settings.model.SettingsState
import app.settings.ui.SettingsPresenter
import app.settings.viewmodel.SettingsViewModel
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.settings.mvp.view.SettingsContentView

/**
 * @desc : 用户设置 pager page
 */
class SettingsFragment : BaseFragment() {

    override fun getPageName(): String = "page_settings"

    companion object {

        private fun dispatchState(fragment: SettingsFragment, rankInfo: SettingsState) {
            fragment.contentPresenter.bindModel(rankInfo)
        }
    }

    lateinit var contentPresenter: SettingsPresenter

    override fun getLayoutId(): Int
        = R.layout.fragment_settings

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        initContentView()
        bindViewModel()
    }

    private fun initContentView() {
        // The cast throws if the root view is null or viewContent is not a SettingsContentView.
        val contentView: SettingsContentView = view?.findViewById<View>(R.id.viewContent) as SettingsContentView
        contentPresenter = SettingsPresenter(contentView)
    }

    private fun bindViewModel() {
        val viewModel: SettingsViewModel = SettingsViewModel.get(requireActivity())

        // Bound to viewLifecycleOwner, so states stop arriving after the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            dispatchState(this, it)
        }
        viewModel.fetchData()
    }
}
