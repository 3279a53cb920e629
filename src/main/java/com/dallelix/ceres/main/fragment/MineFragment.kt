/*
 * Builds the mine tab from three child views, info, function and digital, each driven by its own
 * presenter. initViewModel routes three MineViewModel streams to those presenters and triggers
 * their first fetches. On every resume, refreshUserState binds the info and digital presenters
 * directly from whether a login token exists. Those two presenters therefore get values both from
 * LiveData and from that method, and whichever is bound last is what shows.
 */
package com.dallelix.ceres.main.fragment

import android.os.Bundle
import android.view.View
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.main.mvp.mine.view.MelbeLorView
import com.dallelix.ceres.main.mvp.mine.view.MineFunctionView
import com.dallelix.ceres.main.mvp.mine.view.MineInfoView
import com.umeng.analytics.MobclickAgent
import app.main.MineViewModel
import app.share.model.ActionState
import app.share.model.ShareData
import app.share.model.ShareOption
import presenter.MelbeLorPresenter
import presenter.MineFunctionPresenter
import presenter.MineInfoPresenter

class MineFragment : BaseFragment() {

    private lateinit var infoPresenter: MineInfoPresenter
    private lateinit var functionPresenter: MineFunctionPresenter
    /**
     * Receives ActionState values both from digitalLiveData and from refreshUserState.
     */
    private lateinit var digitalPresenter: MelbeLorPresenter

    private lateinit var viewModel: MineViewModel

    private var pageName: String = "page_mine"

    override fun getPageName() = pageName

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        initPresenters()
        initViewModel()
    }

    private fun initPresenters() {
        val infoView = view
                ?.findViewById<View>(R.id.layoutInfo) as MineInfoView
        infoPresenter = MineInfoPresenter(infoView)

        val functionView = view
                ?.findViewById<View>(R.id.layoutFunction) as MineFunctionView
        functionPresenter = MineFunctionPresenter(functionView)

        val digitalView = view
                ?.findViewById<View>(R.id.layoutDigital) as MelbeLorView
        digitalPresenter = MelbeLorPresenter(digitalView)
    }

    private fun initViewModel() {
        val viewModel = MineViewModel.getViewModel(requireActivity())

        // The observers are registered before the three fetches, and each LiveData goes to one
        // presenter: infoLiveData to info, digitalLiveData to digital and shareLiveData to
        // function.
        viewModel.let { vm ->

            vm.infoLiveData.observe(viewLifecycleOwner) {
                onInfoChanged(it)
            }

            vm.digitalLiveData.observe(viewLifecycleOwner) {
                onDigitalChanged(it)
            }

            vm.shareLiveData.observe(viewLifecycleOwner) {
                onFunctionChanged(it)
            }

            vm.fetchData()
            vm.fetchFirstDigital()
            vm.fetchShareData()
        }

        this.viewModel = viewModel
    }

    private fun onInfoChanged(value: ShareOption) {
        infoPresenter.bindModel(value)
    }

    private fun onDigitalChanged(value: ActionState) {
        digitalPresenter.bindModel(value)
    }

    private fun onFunctionChanged(value: ShareData) {
        functionPresenter.bindModel(value)
    }

    private fun refreshUserState() {
        // A user counts as logged in when the stored auth token is neither null nor empty.
        val isLogin = !DataProvider.userInfo.authToken.isNullOrEmpty()

        // Both flags are the inverse of the login state. With a non-empty token the digital action
        // is disabled and the info option is unselected; with no token both are enabled and
        // selected.
        digitalPresenter.bindModel(ActionState(enabled = isLogin.not()))
        infoPresenter.bindModel(ShareOption(selected = isLogin.not()))

        // A logged-in user with no username triggers a refetch of profile and share data; the
        // fetchFirstDigital call below runs in every case.
        if (isLogin) {
            val userInfo = DataProvider.userInfo
            if (userInfo.username.isNullOrEmpty()) {
                viewModel.fetchData()
                viewModel.fetchShareData()
            }
        }
        viewModel.fetchFirstDigital()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(pageName)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the bindings match the current token each time the page is
        // shown.
        refreshUserState()

        MobclickAgent.onPageStart(pageName)
    }
}
