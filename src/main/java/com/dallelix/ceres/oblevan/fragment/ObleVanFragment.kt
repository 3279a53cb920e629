package com.dallelix.ceres.oblevan.fragment

import android.os.Bundle
import android.view.View
import app.oblevan.presenter.QualaNiaContentPresenter
import app.oblevan.presenter.QualaNiaFramePresenter
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.oblevan.viewmodel.ObleVanViewModel

class ObleVanFragment : BaseFragment() {

    override fun getPageName() = "page_product_details"

    /**
     * Set in onViewReady; onStart reads it, so it must be set before the first onStart.
     */
    lateinit var viewModel: ObleVanViewModel
    lateinit var contentPresenter: QualaNiaContentPresenter
    lateinit var framePresenter: QualaNiaFramePresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_oble_van
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        contentPresenter = QualaNiaContentPresenter(view.findViewById(R.id.layoutDetail))
        framePresenter = QualaNiaFramePresenter(view.findViewById(R.id.layoutFrame))
        // Scoped to the activity, so the state outlives this fragment's view.
        viewModel = ObleVanViewModel.from(requireActivity()).apply {
            readArguments(arguments)
            // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
            loadingState.observe(viewLifecycleOwner, { contentPresenter.bindModel(it) })
            dialogState.observe(viewLifecycleOwner, { framePresenter.bindModel(it) })
            // The model follows the screen's lifecycle to pause and resume the header.
            viewLifecycleOwner.lifecycle.addObserver(this)
        }
    }

    // Each time the screen is shown again the flags replace the header, so the real state is
    // fetched after them.
    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so returning to the screen reloads the product.
        viewModel.fetchData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released once the view is gone; framePresenter is set in onViewReady, so that must have
        // run.
        framePresenter.onDestroy()
    }
}
