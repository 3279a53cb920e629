/*
 * Binds a ColorModel to a VerticalDivider56dpView by painting the view's background with the
 * model's color.
 */
package divider.presenter

import com.dallelix.ceres.architecture.recyclerview.divider.view.VerticalDivider56dpView
import divider.model.ColorModel
import mvp.base.BasePresenter

class Divider56dpPresenter(view: VerticalDivider56dpView) :
    BasePresenter<VerticalDivider56dpView, ColorModel>(view) {
    override fun bindModel(model: ColorModel) {
        view.setBackgroundColor(model.color)
    }
}
