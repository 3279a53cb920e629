/*
 * Registers the two model types of the details list with the multi-type adapter, pairing each
 * model class with a view inflater and a presenter factory.
 */
package melbelor.details

import app.melbelor.model.MelbeLorDetailsFooterModel
import app.melbelor.model.MelbeLorDetailsHeaderModel
import app.adapter.MultiTypeAdapter
import app.melbelor.MelbeLorDetailsFooterPresenter
import app.melbelor.MelbeLorDetailsHeaderPresenter
import com.dallelix.ceres.melbelor.mvp.view.MelbeLorDetailsFooterView
import com.dallelix.ceres.melbelor.mvp.view.MelbeLorDetailsHeaderView

class MelbeLorDetailsRegistry : MultiTypeAdapter() {
    /**
     * The first lambda inflates the view from its argument, and the second wraps that view in its
     * presenter.
     */
    override fun registerModels() {
        registerModel(
            MelbeLorDetailsHeaderModel::class.java,
            {MelbeLorDetailsHeaderView.inflate(it)},
            {MelbeLorDetailsHeaderPresenter(it)}
        )
        registerModel(
            MelbeLorDetailsFooterModel::class.java,
            {MelbeLorDetailsFooterView.inflate(it)},
            {MelbeLorDetailsFooterPresenter(it)}
        )

    }
}
