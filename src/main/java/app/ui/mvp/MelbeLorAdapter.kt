package app.ui.mvp

import app.adapter.MultiTypeAdapter
import app.share.model.ShareInfo
import com.dallelix.ceres.common.mvp.view.NoMoreView
import com.dallelix.ceres.main.mvp.mine.view.MelbeLorItemView
import nomore.NoMoreModel
import nomore.NoMorePresenter
import presenter.MelbeLorItemPresenter

/**
 * Collection grid of the Mine tab: collection cells, then the "no more" row after the last page.
 */
class MelbeLorAdapter : MultiTypeAdapter() {

    /**
     * ShareInfo models are collection cells; NoMoreModel is the footer added after the last page.
     */
    override fun registerModels() {
        registerModel(
            ShareInfo::class.java,
            { MelbeLorItemView.create(it) },
            { MelbeLorItemPresenter(it) })
        registerModel(
            NoMoreModel::class.java,
            { NoMoreView.create(it) },
            { NoMorePresenter(it) })
    }
}
