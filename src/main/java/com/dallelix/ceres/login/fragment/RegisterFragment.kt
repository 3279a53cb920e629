/*
 * Hosts the registration screen inside LoginActivity. onViewReady creates the RegisterPresenter,
 * gives it a RegisterModel built from the fragment arguments, and then observes the
 * RegisterViewModel obtained for the host activity. Any registration result, or a back press,
 * swaps this fragment for a new LoginFragment in the host activity.
 */
package com.dallelix.ceres.login.fragment

import android.os.Bundle
import android.view.View
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.login.activity.LoginActivity
import com.dallelix.ceres.login.mvp.register.view.RegisterContentView
import com.umeng.analytics.MobclickAgent
import app.login2.RegisterViewModel
import register.RegisterModel
import register.RegisterPresenter
import util.orFalse

class RegisterFragment : BaseFragment() {

    /**
     * Assigned in initContentView and read by bindArguments, so that call order in onViewReady
     * must hold or the lateinit access throws.
     */
    private lateinit var registerPresenter : RegisterPresenter

    override fun getLayoutId(): Int = R.layout.fragment_register

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        initContentView()
        bindArguments()
        observeViewModel()
    }

    private fun initContentView() {
        val contentView = view
                ?.findViewById<View>(R.id.layoutRegister) as RegisterContentView
        registerPresenter = RegisterPresenter(contentView)
    }

    private fun bindArguments() {
        // A missing Bundle or key falls back to an empty string for startRegister. For isRegister,
        // a null Bundle yields null before orFalse, and Bundle.getBoolean returns false for a
        // missing key.
        val startRegister = arguments?.getString("startRegister") ?: ""
        val isRegister = arguments?.getBoolean("isRegister").orFalse
        val registerModel = RegisterModel(startRegister, isRegister)
        registerPresenter.bindModel(registerModel)
    }

    private fun observeViewModel() {
        RegisterViewModel
                .get(requireActivity())
                .successLiveData
                .observe(viewLifecycleOwner) { onRegisterChanged(it) }
    }

    override fun onBackPressed(): Boolean {
        val activity = activity
        if (activity is LoginActivity) {
            activity.replaceFragment(LoginFragment())
        }
        // Returns true in every case, even when the host is not a LoginActivity and no fragment is
        // replaced.
        return true
    }

    private fun onRegisterChanged(registerSuccess: Boolean?) {
        // The value is not inspected: each emission, whether true, false or null, goes back to the
        // login screen.
        onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("page_register")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("page_register")
    }
}
