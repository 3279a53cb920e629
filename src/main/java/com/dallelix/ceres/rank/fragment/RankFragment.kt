/*
 * Shows the ranking page by building a presenter on the content view and feeding it rank data from
 * the view model. onViewReady must create the presenter before it binds the view model, because
 * each rankLiveData emission goes through dispatchState to the lateinit contentPresenter. The view
 * model receives the fragment arguments through loadActionTag before fetchData is called.
 */
package com.dallelix.ceres.rank.fragment

import android.os.Bundle
import android.view.View
import app.detail.model.DetailInfo
import app.rank2.RankViewModel
import app.rank.holder.RankPresenter
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.rank.mvp.view.RankContentView

/**
 * @desc : 排行榜 pager page
 */
class RankFragment : BaseFragment() {

    companion object {

        private fun dispatchState(fragment: RankFragment, rankInfo: DetailInfo) {
            fragment.contentPresenter.bindModel(rankInfo)
        }
    }

    lateinit var contentPresenter: RankPresenter

    override fun getLayoutId(): Int
        = R.layout.fragment_rank

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        initContentView()
        bindViewModel()
    }

    private fun initContentView() {
        // The cast throws if the root view is null or viewContent is not a RankContentView.
        val contentView: RankContentView = view?.findViewById<View>(R.id.viewContent) as RankContentView
        contentPresenter = RankPresenter(contentView)
    }

    private fun bindViewModel() {
        // requireActivity throws if the fragment is not attached to an activity.
        val viewModel: RankViewModel = RankViewModel.obtain(requireActivity())
        viewModel.loadActionTag(arguments)

        // Tying observation to viewLifecycleOwner stops updates once the fragment's view is
        // destroyed.
        viewModel.rankLiveData.observe(viewLifecycleOwner) {
            dispatchState(this, it)
        }
        viewModel.fetchData()
    }
}
