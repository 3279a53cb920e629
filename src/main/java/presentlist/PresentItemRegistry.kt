/*
 * Registers the row types of a multi-type list, pairing each model class with a view factory and a
 * presenter factory: ThemeEntry uses PresentItemView with PresentItemPresenter, and NoMoreModel
 * uses NoMoreView with NoMorePresenter.
 */
package presentlist

import app.adapter.MultiTypeAdapter
import app.legacy.ThemeEntry
import app.present.PresentItemPresenter
import com.dallelix.ceres.common.mvp.view.NoMoreView
import com.dallelix.ceres.presentlist.mvp.view.PresentItemView
import nomore.NoMoreModel
import nomore.NoMorePresenter

class PresentItemRegistry : MultiTypeAdapter(){
    override fun registerModels() {
        registerModel(
            ThemeEntry::class.java,
            { PresentItemView.newInstance(it) },
            { PresentItemPresenter(it) })
        registerModel(
            NoMoreModel::class.java,
            { NoMoreView.create(it) },
            { NoMorePresenter(it) })
    }
}
