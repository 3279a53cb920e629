/*
 * Copies six optional text fields of the footer model into matching TextViews. Each field is
 * handled on its own: a null field leaves that view's current text untouched, so a partial model
 * updates only the fields it carries. No listeners or state persist between binds.
 */
package app.melbelor

import android.widget.TextView
import com.dallelix.ceres.R
import com.dallelix.ceres.melbelor.mvp.view.MelbeLorDetailsFooterView
import app.melbelor.model.MelbeLorDetailsFooterModel
import mvp.base.BasePresenter

class MelbeLorDetailsFooterPresenter(view: MelbeLorDetailsFooterView) :
    BasePresenter<MelbeLorDetailsFooterView, MelbeLorDetailsFooterModel>(view) {

    /**
     * The fields do not depend on each other, so their order here has no effect.
     */
    override fun bindModel(model: MelbeLorDetailsFooterModel) {
        model.author?.let {
            view.findViewById<TextView>(R.id.textAuthor).text = it
        }
        model.digitalHash?.let {
            view.findViewById<TextView>(R.id.textDigitalHash).text = it
        }
        model.createTime?.let {
            view.findViewById<TextView>(R.id.textCreateTime).text = it
        }
        model.owner?.let {
            view.findViewById<TextView>(R.id.textOwner).text = it
        }
        model.blockchainPlatform?.let {
            view.findViewById<TextView>(R.id.textBlockchainPlatform).text = it
        }
        model.contractAddress?.let {
            view.findViewById<TextView>(R.id.textContractAddress).text = it
        }
    }
}
