/*
 * Builds the present note screen: it wraps the PresentNoteContentView in a
 * PresentContentPresenter, loads the fragment arguments into the PresentNoteViewModel taken from
 * the host activity, routes each state update to the presenter and then starts the fetch.
 */
package com.dallelix.ceres.present.fragment

import android.os.Bundle
import android.view.View
import notepresenter.PresentContentPresenter
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.present.mvp.view.PresentNoteContentView
import present.PresentNoteViewModel

/**
 * Description: Present Note Fragment
 */
class PresentNoteFragment : BaseFragment() {
    /**
     * This overrides the base fragment's page name with the fixed string "page_present".
     */
    override fun getPageName(): String = "page_present"
    lateinit var contentPresenter: PresentContentPresenter

    override fun getLayoutId() = R.layout.fragment_present_note


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs first, because the observer calls the lateinit contentPresenter.
        initContentView()

        observeViewModel()
    }

    private fun initContentView() {
        val contentView = view?.findViewById<View>(R.id.viewContent) as PresentNoteContentView
        contentPresenter = PresentContentPresenter(contentView)
    }

    private fun observeViewModel() {
        val viewModel = PresentNoteViewModel.from(requireActivity())
        // The arguments may be null, and they are loaded before the fetch so the view model has
        // them when fetchData runs.
        viewModel.loadArguments(arguments)
        viewModel.state.observe(viewLifecycleOwner) { contentPresenter.bindModel(it) }
        viewModel.fetchData()
    }

    private companion object

}
