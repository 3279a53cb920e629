/*
 * Binds an invite row: each non-null TextItem field (title, subtitle, hint) is written into its
 * own TextView, while a null field leaves whatever text that view already shows.
 */
package invite

import android.widget.TextView
import com.dallelix.ceres.R
import com.dallelix.ceres.invite.mvp.view.InviteItemView
import item.TextItem
import mvp.base.BasePresenter

class InviteItemPresenter(view: InviteItemView) : BasePresenter<InviteItemView, TextItem>(view) {
    override fun bindModel(model: TextItem) {
        model.title?.let {
            view.findViewById<TextView>(R.id.textPhone).text = it
        }
        model.subtitle?.let {
            view.findViewById<TextView>(R.id.textBuy).text = it
        }
        model.hint?.let {
            view.findViewById<TextView>(R.id.textScore).text = it
        }
    }
}
