package com.dallelix.ceres.fullscreen.fragment

import android.os.Bundle
import android.view.View
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.fullscreen.mvp.view.FullScreenContentView
import com.dallelix.ceres.fullscreen.viewmodel.FullScreenViewModel
import fullscreen.presenter.FullScreenContentPresenter

class FullScreenFragment : BaseFragment() {

    private var screenName = "fullscreen"

    override fun getPageName(): String {
        return screenName
    }

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_full_screen
    }

    lateinit var contentPresenter: FullScreenContentPresenter

    lateinit var viewModel: FullScreenViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter must exist before initViewModel, because the state observer calls
        // contentPresenter.bind right away if a value is already set.
        bindContentView()
        initViewModel()
    }

    private fun bindContentView() {
        // The cast throws if the view is missing or is not a FullScreenContentView, so the layout
        // must hold one with id viewContent.
        val contentView =
            view?.findViewById<View>(R.id.viewContent) as FullScreenContentView
        contentPresenter = FullScreenContentPresenter(contentView)
    }

    private fun initViewModel() {
        // The view model is scoped to the activity, so it outlives this fragment and its view and
        // keeps the last state.
        viewModel = FullScreenViewModel.getInstance(requireActivity()).apply {
            // The view model is registered on the fragment lifecycle, not the view lifecycle, so
            // it is removed in onDestroyView.
            lifecycle.addObserver(this)
            loadArguments(arguments)

            // This observes with viewLifecycleOwner, so the observer is dropped when the view goes
            // and is not stacked across view re-creations.
            state.observe(viewLifecycleOwner) { contentPresenter.bindModel(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        // The state observer stops with the view, so leaving the screen releases the scene here.
        contentPresenter.renderer.release()
    }

}
