/*
 * Inflates the password-done layout and wraps its PasswordDoneView in a PasswordDonePresenter;
 * unlike the other password fragments, it observes no view model and fetches nothing.
 */
package com.dallelix.ceres.password.fragment

import android.os.Bundle
import android.view.View
import app.password.presenter.PasswordDonePresenter
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.password.mvp.finish.view.PasswordDoneView

/**
 * Description: 密码结束 Fragment
 */
class PasswordDoneFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_password_done

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the layout has no layoutPasswordDone or it is not a PasswordDoneView.
        val contentView = this.view?.findViewById<View>(R.id.layoutPasswordDone) as PasswordDoneView

        PasswordDonePresenter(contentView)
    }
}
