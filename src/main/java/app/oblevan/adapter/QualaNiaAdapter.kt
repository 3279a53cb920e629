/*
 * Maps each model class of the product details list to a row view and its presenter.
 * DigitalItemModel gets the header row, TextModel the QualaNia row, ValueModel the notice row and
 * EmptyModel the book row.
 */
package app.oblevan.adapter

import app.adapter.MultiTypeAdapter
import app.qualania.QualaNiaBookPresenter
import app.qualania.QualaNiaHeaderPresenter
import app.qualania.QualaNiaNoticePresenter
import app.qualania.QualaNiaPresenter
import com.dallelix.ceres.oblevan.mvp.item.view.QualaNiaBookView
import com.dallelix.ceres.oblevan.mvp.item.view.QualaNiaHeaderView
import com.dallelix.ceres.oblevan.mvp.item.view.QualaNiaNoticeView
import com.dallelix.ceres.oblevan.mvp.item.view.QualaNiaView
import model.DigitalItemModel
import model.EmptyModel
import model.TextModel
import model.ValueModel

/**
 * The rows of the product details: header, story, notice and how-to-buy; dividers come with the
 * adapter's defaults.
 */
class QualaNiaAdapter : MultiTypeAdapter() {
    /**
     * Each registerModel call pairs a view factory, given the parent, with a presenter factory,
     * given the view it built. A new row type needs its own model class and its own call here.
     */
    override fun registerModels() {
        registerModel(
            DigitalItemModel::class.java,
            { QualaNiaHeaderView.create(it) },
            { QualaNiaHeaderPresenter(it) })
        registerModel(
            TextModel::class.java,
            { QualaNiaView.create(it) },
            { QualaNiaPresenter(it) })
        registerModel(
            ValueModel::class.java,
            { QualaNiaNoticeView.create(it) },
            { QualaNiaNoticePresenter(it) })
        registerModel(
            EmptyModel::class.java,
            { QualaNiaBookView.create(it) },
            { QualaNiaBookPresenter(it) })
    }
}
