/*
 * Controls a dismissible login prompt: the login text opens LoginActivity, the close icon hides
 * the whole view, and each bound SwitchModel with a non-null enabled flag shows or hides it.
 */
package app.main.presenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import app.upgrade.SwitchModel
import com.dallelix.ceres.R
import com.dallelix.ceres.login.activity.LoginActivity
import com.dallelix.ceres.main.mvp.main.view.MainLoginView
import mvp.base.BasePresenter

class MainLoginPresenter(
    view: MainLoginView
) : BasePresenter<MainLoginView, SwitchModel>(view) {

    init {
        setupListeners()
    }

    override fun bindModel(model: SwitchModel) {
        // A null flag leaves visibility as it was, so a prompt closed by the user stays hidden
        // until a model with enabled true arrives.
        model.enabled?.let { isEnabled ->
            view.isGone = !isEnabled
        }
    }

    private fun setupListeners() {
        view.findViewById<TextView>(R.id.textLogin).setOnClickListener { onLoginClick(view) }
        view.findViewById<ImageView>(R.id.imgClose).setOnClickListener { onCloseClick(view) }
    }

    private fun onLoginClick(view: View) {
        LoginActivity.start(view.context)
    }

    private fun onCloseClick(view: View) {
        this.view.isGone = true
    }
}
