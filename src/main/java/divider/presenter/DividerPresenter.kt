/*
 * Applies a DividerModel to a VerticalDividerView, changing only the attributes the model
 * supplies.
 */
package divider.presenter

import com.dallelix.ceres.architecture.recyclerview.divider.view.VerticalDividerView
import divider.model.DividerModel
import mvp.base.BasePresenter

class DividerPresenter(view: VerticalDividerView) :
    BasePresenter<VerticalDividerView, DividerModel>(view) {

    override fun bindModel(model: DividerModel) {
        // A null height keeps the view's current layout height.
        model.height?.let {
            view.layoutParams.height = it
        }
        // A null color leaves the existing background untouched.
        model.color?.let {
            view.setBackgroundColor(it)
        }
    }
}
