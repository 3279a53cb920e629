/*
 * Hosts the invite list: it wraps the layout's content view in a presenter, then attaches an
 * activity-scoped view model whose DetailItem states are bound to that presenter. bindContentView
 * has to run before setupViewModel, because the state observer calls contentPresenter, which is
 * lateinit.
 */
package com.dallelix.ceres.invite.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.invite.mvp.view.InviteListContentView
import com.dallelix.ceres.invite.viewmodel.InviteListViewModel
import invite.InviteListPresenter

class InviteListFragment : BaseFragment() {

    private lateinit var contentPresenter: InviteListPresenter
    private lateinit var viewModel: InviteListViewModel

    override fun getLayoutId(): Int = R.layout.fragment_invite_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindContentView()
        setupViewModel()
    }

    private fun bindContentView() {
        // The cast fails if R.id.viewContent is missing from the layout or is not an
        // InviteListContentView.
        contentPresenter = InviteListPresenter(
            view?.findViewById<View>(R.id.viewContent) as InviteListContentView
        )
    }

    private fun setupViewModel() {
        // The view model belongs to the activity, so it outlives this fragment. The arguments are
        // read before fetchData, which uses the tag. Each state is bound to the presenter only
        // while the view lifecycle is active.
        viewModel = InviteListViewModel.obtainViewModel(requireActivity())
            .also(lifecycle::addObserver).also {
                it.readArguments(arguments)
            }.also {
                it.state.observe(viewLifecycleOwner, Observer { state ->
                    contentPresenter.bindModel(state)
                })
            }.also {
                it.fetchData()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer added in setupViewModel, so the view model no longer follows this
        // fragment's lifecycle.
        lifecycle.removeObserver(viewModel)
    }

    companion object {

    }

}
