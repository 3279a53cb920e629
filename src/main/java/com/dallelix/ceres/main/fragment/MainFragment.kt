/*
 * Builds the home tab. It attaches a content presenter and a login presenter to two child layouts,
 * observes the MainViewModel obtained for the host activity, and starts its data and upgrade
 * fetches. Each uiState value, an UpgradeAppModel, is bound to the content presenter. On every
 * resume, the login presenter is rebound from the view model's login state and the digital status
 * is refreshed. Huawei SceneKit is initialized at most once per fragment instance, using the GLES
 * backend.
 */
package com.dallelix.ceres.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import screen.AppContextHolder
import com.huawei.hms.scene.common.base.error.exception.UpdateNeededException
import com.huawei.hms.scene.sdk.render.SceneKit
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.main.mvp.main.view.MainContentView
import com.dallelix.ceres.main.mvp.main.view.MainLoginView
import com.umeng.analytics.MobclickAgent
import app.main.presenter.MainContentPresenter
import app.main.presenter.MainLoginPresenter
import app.main.MainViewModel
import app.upgrade.UpgradeAppModel

class MainFragment : BaseFragment() {

    companion object

    private lateinit var contentPresenter: MainContentPresenter

    private lateinit var loginPresenter: MainLoginPresenter

    private lateinit var viewModel: MainViewModel

    private var pageName: String = "page_home"
    /**
     * Set only after initializeSync returns without throwing. A failed attempt is therefore
     * retried the next time onViewReady runs, while a recreated view on the same instance skips
     * it.
     */
    private var sceneInitialized = false

    override fun getPageName() = pageName

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        initPresenters()
        initViewModel()

        initScene()
    }

    private fun initScene() {
        if (sceneInitialized) return

        val property = SceneKit.Property.builder()
                .setAppId("YOUR_APP_ID")
                .setGraphicsBackend(SceneKit.Property.GraphicsBackend.GLES)
                .build()

        try {
            SceneKit.getInstance()
                    .setProperty(property)
                    .initializeSync(
                            AppContextHolder.getContext()
                    )
            sceneInitialized = true
        } catch (e: UpdateNeededException) {
            Log.e("ceres","sceneKit init update exception.")
        } catch (e: Exception) {
            Log.e("ceres","sceneKit init exception.")
        }
    }

    private fun initPresenters() {
        val contentView = view
                ?.findViewById<View>(R.id.layoutMain) as MainContentView
        contentPresenter = MainContentPresenter(contentView)

        val loginView = view
                ?.findViewById<View>(R.id.layoutLogin) as MainLoginView
        loginPresenter = MainLoginPresenter(loginView)

        view
                ?.findViewById<View>(R.id.layoutMain)!!
                .post { onLayoutReady() }
    }

    private fun onLayoutReady() {
    }

    private fun initViewModel() {
        // The local is copied to the field only after the observer is registered and both fetches
        // start; onResume reads the field.
        val viewModel = MainViewModel.obtain(requireActivity())

        viewModel.uiState.observe(viewLifecycleOwner) {
            onContentChanged(it)
        }

        viewModel.fetchData()
        viewModel.fetchUpgrade()

        this.viewModel = viewModel
    }

    private fun onContentChanged(value: UpgradeAppModel) {
        contentPresenter.bindModel(value)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(pageName)
    }

    override fun onResume() {
        super.onResume()

        // Relies on onViewReady having assigned the lateinit viewModel and loginPresenter before
        // this point; otherwise this access throws.
        loginPresenter.bindModel(viewModel.getLoginState())

        viewModel.updateDigitalStatus()

        MobclickAgent.onPageStart(pageName)
    }
}
