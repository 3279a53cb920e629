/*
 * Shows the user's profile. When the view is ready it first builds a UserinfoPresenter on the
 * content view, then observes the UserinfoStore's user LiveData and asks the store to load. Each
 * emitted UserInfo is passed to the presenter's bindModel.
 */
package com.dallelix.ceres.userinfo.fragment

import android.os.Bundle
import android.view.View
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.userinfo.mvp.view.UserinfoContentView
import model.UserInfo
import app.userinfo.UserinfoPresenter
import store.UserinfoStore

class UserinfoFragment : BaseFragment() {
    private lateinit var contentPresenter: UserinfoPresenter
    override fun getLayoutId(): Int {
        return R.layout.fragment_userinfo
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // This must run before observeData, because onDataLoaded reads the lateinit presenter and
        // would throw if an emission arrived before it was set.
        bindContentView()
        observeData()
    }
    fun bindContentView() {
        // The cast throws if the view is null or if viewContent is not a UserinfoContentView.
        val contentView = view?.findViewById<View>(R.id.viewContent) as UserinfoContentView

        contentPresenter = UserinfoPresenter(contentView)

    }

    fun observeData() {
        val store = UserinfoStore.of(requireActivity())

        with(store) {
            // The observer is tied to viewLifecycleOwner, so updates stop when the fragment's view
            // is destroyed.
            userInfoData()
                .observe(viewLifecycleOwner) { document ->
                    onDataLoaded(document)
                }

            // The load is started after the observer is attached, so its result reaches
            // onDataLoaded.
            loadUserInfo()
        }
    }

    private fun onDataLoaded(userInfo: UserInfo) {
        contentPresenter.bindModel(userInfo)
    }

    override fun getPageName(): String {
        return "page_userinfo"
    }

    companion object
}
