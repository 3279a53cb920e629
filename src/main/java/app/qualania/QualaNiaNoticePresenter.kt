/*
 * Shows the ValueModel's value in the notice TextView; a null value skips the update, so the
 * TextView keeps whatever text it already had.
 */
package app.qualania

import android.widget.TextView
import com.dallelix.ceres.R
import com.dallelix.ceres.oblevan.mvp.item.view.QualaNiaNoticeView
import model.ValueModel
import mvp.base.BasePresenter

class QualaNiaNoticePresenter(view: QualaNiaNoticeView) :
    BasePresenter<QualaNiaNoticeView, ValueModel>(view) {

    override fun bindModel(model: ValueModel) {
        val notice = model.value
        if (notice != null) {
            val textNotice = view.findViewById<TextView>(R.id.textNotice)
            textNotice.text = notice
        }
    }

}
