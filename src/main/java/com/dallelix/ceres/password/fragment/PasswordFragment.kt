/*
 * Builds the password screen: it finds the PasswordContentView, gives it to a
 * PasswordContentPresenter, and then subscribes that presenter to the state of the
 * PasswordViewModel obtained for the host activity before asking the model to fetch data.
 */
package com.dallelix.ceres.password.fragment

import android.os.Bundle
import android.view.View
import presenter.PasswordContentPresenter
import app.password.viewmodel.PasswordViewModel
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.password.mvp.init.view.PasswordContentView

/**
 * Description: 密码 Fragment
 */
class PasswordFragment : BaseFragment() {
    lateinit var contentPresenter: PasswordContentPresenter

    override fun getLayoutId() = R.layout.fragment_password


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run first, because the observer set up next calls contentPresenter, which is
        // lateinit and throws if it has not been assigned.
        initContentView()

        observeViewModel()
    }

    private fun initContentView() {
        val contentView = view?.findViewById<View>(R.id.viewContent) as PasswordContentView
        contentPresenter = PasswordContentPresenter(contentView)
    }

    private fun observeViewModel() {
        val viewModel = PasswordViewModel.obtain(requireActivity())
        // Observing with viewLifecycleOwner ties the subscription to the fragment's view rather
        // than to the fragment.
        viewModel.state.observe(viewLifecycleOwner) { contentPresenter.bindModel(it) }
        viewModel.fetchData()
    }

    private companion object
}
