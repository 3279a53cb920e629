/*
 * Runs the password-done screen, which uses nothing from its model: setup in init titles the
 * commonHeader view and wires both the back arrow and the done button to finish the hosting
 * activity through ActivityUtils.
 */
package app.password.presenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.ResourceHelper
import app.password.model.PasswordDoneModel
import com.dallelix.ceres.R
import com.dallelix.ceres.password.mvp.finish.view.PasswordDoneView
import mvp.base.BasePresenter
import util.ActivityUtils

class PasswordDonePresenter(
    view: PasswordDoneView
) : BasePresenter<PasswordDoneView, PasswordDoneModel>(view) {

    init {
        setupListeners()
    }

    /**
     * Empty: the screen shows only content set in init, so binding has no effect.
     */
    override fun bindModel(model: PasswordDoneModel) {
    }

    private fun setupListeners() {
        view.findViewById<View>(R.id.commonHeader).apply {
            findViewById<TextView>(R.id.textHeaderTitle).text = ResourceHelper.getString(R.string.label_header_password_done)
            findViewById<ImageView>(R.id.imgBack).setOnClickListener { onBackClick(view) }
        }
        view.findViewById<TextView>(R.id.textDone).setOnClickListener { onDoneClick(view) }
    }

    private fun onBackClick(view: View) {
        // Uses the presenter's view rather than the clicked one; both handlers end the activity
        // the same way.
        ActivityUtils.finishActivity(this.view)
    }

    private fun onDoneClick(view: View) {
        ActivityUtils.finishActivity(this.view)
    }
}
