/*
 * Registers the row types of a multi-type list, pairing each model class with a view factory and a
 * presenter factory: ThemeItem uses OrderItemView with OrderItemPresenter, and NoMoreModel uses
 * NoMoreView with NoMorePresenter.
 */
package orderlist

import app.adapter.MultiTypeAdapter
import app.items.ThemeItem
import app.order.OrderItemPresenter
import com.dallelix.ceres.common.mvp.view.NoMoreView
import com.dallelix.ceres.order2.mvp.view.OrderItemView
import nomore.NoMoreModel
import nomore.NoMorePresenter

class OrderItemRegistry : MultiTypeAdapter(){
    override fun registerModels() {
        registerModel(
            ThemeItem::class.java,
            { OrderItemView.newInstance(it) },
            { OrderItemPresenter(it) })
        registerModel(
            NoMoreModel::class.java,
            { NoMoreView.create(it) },
            { NoMorePresenter(it) })
    }
}
