/*
 * Wires the collection details screen. When the view is ready it builds the content and bottom
 * presenters and hands the fragment arguments to the view model got for the activity. It then
 * observes detailsData and addressState, and only after that calls fetchData. Because the
 * observers are attached before the fetch, its results reach the presenters.
 */
package com.dallelix.ceres.melbelor.fragment

import android.os.Bundle
import android.view.View
import app.melbelor.MelbeLorDetailsBottomPresenter
import app.melbelor.MelbeLorDetailsContentPresenter
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.melbelor.viewmodel.MelbeLorDetailsViewModel

/**
 * The collection details list (header and footer rows) above the convert/present bar.
 */
class MelbeLorDetailsFragment : BaseFragment() {

    lateinit var contentPresenter: MelbeLorDetailsContentPresenter

    lateinit var bottomPresenter: MelbeLorDetailsBottomPresenter

    override fun getLayoutId(): Int = R.layout.fragment_mine_digital_details

    override fun getPageName(): String = "melbeLorDetails"

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The presenters exist before the observers that feed them.
        contentPresenter = MelbeLorDetailsContentPresenter(view.findViewById(R.id.viewContent))
        bottomPresenter = MelbeLorDetailsBottomPresenter(view.findViewById(R.id.layoutBottom))
        val viewModel = MelbeLorDetailsViewModel.get(requireActivity())
        // The arguments go to the view model before fetchData runs.
        viewModel.readArguments(arguments)
        // The observers are tied to viewLifecycleOwner, so they stop with the view, and a
        // recreated view does not add to the old ones.
        viewModel.detailsData.observe(viewLifecycleOwner) { contentPresenter.bindModel(it) }
        viewModel.addressState.observe(viewLifecycleOwner) { bottomPresenter.bindModel(it) }
        viewModel.fetchData()
    }
}
