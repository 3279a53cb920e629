/*
 * Fragment that inflates the about-us layout. Once its view exists, it attaches an
 * AboutUsPresenter to the AboutUsContentView found under viewContent.
 */
package com.dallelix.ceres.about.fragment

import android.os.Bundle
import android.view.View
import app.about.AboutUsPresenter
import com.dallelix.ceres.R
import com.dallelix.ceres.about.mvp.view.AboutUsContentView
import com.dallelix.ceres.architecture.fragment.BaseFragment

class AboutUsFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_about_us

    override fun getPageName(): String = "page_about_us"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindContentView()
    }

    /**
     * 绑定视图
     */
    fun bindContentView() {
        // The layout must contain viewContent as an AboutUsContentView; otherwise this cast
        // throws.
        val componentView = view?.findViewById<View>(R.id.viewContent) as AboutUsContentView
        AboutUsPresenter(componentView)
    }
}
