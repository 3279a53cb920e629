/*
 * Builds the password settings screen: it wraps the PasswordSettingsView in a
 * PasswordSettingsPresenter, passes the fragment arguments to the PasswordSettingsViewModel
 * obtained for the host activity, and routes each state update to the presenter.
 */
package com.dallelix.ceres.password.fragment

import android.os.Bundle
import android.view.View
import app.password.viewmodel.PasswordSettingsViewModel
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.password.mvp.settings.view.PasswordSettingsView
import password.settings.PasswordSettingsPresenter

/**
 * Description: 密码设置 Fragment
 */
class PasswordSettingsFragment : BaseFragment() {

    lateinit var settingsPresenter: PasswordSettingsPresenter

    override fun getLayoutId() = R.layout.fragment_password_settings


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must come before observeViewModel, because the observer dereferences the lateinit
        // settingsPresenter.
        initContentView()

        observeViewModel()
    }

    private fun initContentView() {
        val settingsView = view?.findViewById<View>(R.id.layoutPasswordSettings) as PasswordSettingsView
        settingsPresenter = PasswordSettingsPresenter(settingsView)
    }

    private fun observeViewModel() {
        val viewModel = PasswordSettingsViewModel.obtain(requireActivity())
        // The arguments may be null, and they are handed over before the observer is attached.
        viewModel.loadArguments(arguments)
        // Unlike PasswordFragment, no fetchData call follows, so the presenter gets only the state
        // the view model publishes.
        viewModel.state.observe(viewLifecycleOwner) { settingsPresenter.bindModel(it) }
    }

}
