/*
 * Shows a blockchain page: once the view exists, it finds the BlockchainContentView in the
 * inflated layout, wraps it in a BlockchainContentPresenter, and binds a BlockchainModel built
 * from the "blockchain" string argument.
 */
package com.dallelix.ceres.blockchain.fragment

import android.os.Bundle
import android.view.View
import model.BlockchainModel
import app.blockchain.BlockchainContentPresenter
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.blockchain.mvp.view.BlockchainContentView

class BlockchainFragment : BaseFragment() {
	
	companion object {}
	
	override fun getLayoutId() = R.layout.fragment_blockchain
	
	override fun getPageName() = "page_blockchain"
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		bindPresenter()
	}
	
	fun bindPresenter() {
		// The as cast throws if view is null or if viewContent is absent or is not a
		// BlockchainContentView.
		val contentViewProvider = view?.findViewById<View>(R.id.viewContent) as BlockchainContentView
		val contentViewPresenter = BlockchainContentPresenter(contentViewProvider)
		// A missing argument bundle or key passes null into BlockchainModel.
		val blockchain = arguments?.getString("blockchain")
		contentViewPresenter.bindModel(BlockchainModel(blockchain))
	}
	
}
