/*
 * Hosts the login screen. On view creation it attaches a LoginPresenter to the R.id.layoutLogin
 * content view and observes loginSuccess on the LoginViewModel obtained for the host activity,
 * finishing the host when that emits. onResume and onPause mark the page start and end for Umeng
 * analytics.
 */
package com.dallelix.ceres.login.fragment

import android.os.Bundle
import android.view.View
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.login.mvp.login.view.LoginContentView
import com.umeng.analytics.MobclickAgent
import login.LoginPresenter
import app.login2.LoginViewModel

class LoginFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        initLoginPresenter()
        observeLogin()
    }

    private fun initLoginPresenter() {
        val contentView = view
                ?.findViewById<View>(R.id.layoutLogin) as LoginContentView
        // The presenter is not stored; the constructor call alone ties it to the view.
        LoginPresenter(contentView)
    }

    private fun observeLogin() {
        LoginViewModel
                .of(requireActivity())
                .loginSuccess
                .observe(viewLifecycleOwner) { onLoginChanged(it) }
    }

    private fun onLoginChanged(loginSuccess: Boolean?) {
        // The emitted value is not inspected: any emission, whether true, false or null, leads to
        // finishHostActivityIfNeeded.
        finishHostActivityIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("page_login")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("page_login")
    }
}
