package presenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.ResourceHelper
import app.password.PasswordState
import com.dallelix.ceres.R
import com.dallelix.ceres.password.activity.PasswordSettingsActivity
import com.dallelix.ceres.password.mvp.init.view.PasswordContentView
import mvp.base.BasePresenter
import util.ActivityUtils
import util.isTrue

/**
 * The safe-key page: whether a key is set, and the way to set one or to change it.
 */
class PasswordContentPresenter(view: PasswordContentView) : BasePresenter<PasswordContentView, PasswordState>(view) {

    /**
     * Unknown until the first state arrives; the settings page then sets a first key.
     */
    private var hasPassword = false

    init {
        view.findViewById<View>(R.id.commonHeader).apply {
            findViewById<TextView>(R.id.textHeaderTitle).text = ResourceHelper.getString(R.string.password_title)
            findViewById<ImageView>(R.id.imgBack).setOnClickListener { ActivityUtils.finishActivity(view) }
        }
        // The settings page is told whether to set a first key, which is true while no key is
        // known to exist.
        view.findViewById<TextView>(R.id.textSettings).setOnClickListener {
            PasswordSettingsActivity.start(view.context, !hasPassword)
        }
    }

    override fun bindModel(model: PasswordState) {
        model.firstText?.let { view.findViewById<TextView>(R.id.textSettingsTitle).text = it }
        model.secondText?.let { view.findViewById<TextView>(R.id.textSettingsHint).text = it }
        // Only a state that carries ownFlag updates the remembered flag and the button text; other
        // states leave both unchanged.
        model.ownFlag?.let {
            hasPassword = it
            view.findViewById<TextView>(R.id.textSettings).text = ResourceHelper.getString(
                if (it.isTrue()) R.string.password_change else R.string.password_set
            )
        }
    }
}
