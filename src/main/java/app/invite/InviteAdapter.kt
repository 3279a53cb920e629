package app.invite

import app.adapter.MultiTypeAdapter
import com.dallelix.ceres.common.mvp.view.NoMoreView
import com.dallelix.ceres.invite.mvp.view.InviteItemView
import invite.InviteItemPresenter
import item.TextItem
import nomore.NoMoreModel
import nomore.NoMorePresenter

/**
 * Adapter for the invite list: one row per invited friend, then the "no more" footer.
 */
class InviteAdapter : MultiTypeAdapter() {

    /**
     * The model class picks the row: TextItem for a friend, NoMoreModel for the footer.
     */
    override fun registerModels() {
        registerModel(TextItem::class.java, { InviteItemView.create(it) }, { InviteItemPresenter(it) })
        registerModel(NoMoreModel::class.java, { NoMoreView.create(it) }, { NoMorePresenter(it) })
    }
}
