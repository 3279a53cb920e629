/*
 * Shows the present list. It builds a PresentListPresenter over the viewContent view, then binds
 * the presents data of the PresentListViewModel obtained for the host activity and fetches. Each
 * new intent fetches again, so reopening an existing list refreshes it.
 */
package com.dallelix.ceres.presentlist.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import app.present.PresentListPresenter

import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.presentlist.mvp.view.PresentListContentView

import present.list.PresentListViewModel

class PresentListFragment : BaseFragment() {

    companion object {}

    lateinit var contentPresenter: PresentListPresenter

    lateinit var viewModel: PresentListViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_present_list
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        Log.e("dbg", "on present list .")
        // The presenter comes first because the presents observer calls contentPresenter.
        initContentPresenter()
        initViewModel()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.e("dbg", "on present list new intent .")
        // Relies on initViewModel having already set viewModel.
        viewModel.fetchData()
    }

    fun initContentPresenter() {
        val view = this.view
        // The layout must hold viewContent as a PresentListContentView, or the cast fails.
        val contentView = view?.findViewById<View>(R.id.viewContent) as PresentListContentView
        contentPresenter = PresentListPresenter(contentView)
    }

    fun initViewModel() {
        val provider = PresentListViewModel
        val viewModel = provider.get(requireActivity())
        viewModel.presents.observe(viewLifecycleOwner) {
            contentPresenter.bindModel(it)
        }
        viewModel.fetchData()
        this.viewModel = viewModel
    }

}
