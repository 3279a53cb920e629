/*
 * Registers the home list's two row types. MenuItemModel rows use MainItemView with
 * MainItemPresenter. NoMoreModel uses the shared NoMoreView.
 */
package app.ui.mvp

import app.adapter.MultiTypeAdapter
import app.main.presenter.MainItemPresenter
import app.upgrade.MenuItemModel
import com.dallelix.ceres.common.mvp.view.NoMoreView
import com.dallelix.ceres.main.mvp.main.view.MainItemView
import nomore.NoMoreModel
import nomore.NoMorePresenter

/**
 * Home list: product rows, then the "no more" row after the last page.
 */
class DigitalAdapter : MultiTypeAdapter() {

    /**
     * Each view factory receives the parent. Each presenter factory receives the view that was
     * built.
     */
    override fun registerModels() {
        registerModel(
            MenuItemModel::class.java,
            { MainItemView.create(it) },
            { MainItemPresenter(it) })
        registerModel(
            NoMoreModel::class.java,
            { NoMoreView.create(it) },
            { NoMorePresenter(it) })
    }
}
