/*
 * Presents an item whose EmptyModel carries no data, so binding leaves the view exactly as
 * inflated.
 */
package app.qualania

import com.dallelix.ceres.oblevan.mvp.item.view.QualaNiaBookView
import model.EmptyModel
import mvp.base.BasePresenter

class QualaNiaBookPresenter(view: QualaNiaBookView) :
    BasePresenter<QualaNiaBookView, EmptyModel>(view) {

    override fun bindModel(model: EmptyModel) {
        // Nothing to bind for this item.
    }

}
