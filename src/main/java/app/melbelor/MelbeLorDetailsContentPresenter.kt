/*
 * Shows the detail items in a RecyclerView with a linear layout manager and wires the header back
 * button to finish the host activity. One adapter is created with the presenter and kept, so each
 * bind that carries items passes them to setModels instead of building a new list.
 */
package app.melbelor

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallelix.ceres.R
import com.dallelix.ceres.melbelor.mvp.view.MelbeLorDetailsContentView
import melbelor.details.MelbeLorDetailsRegistry
import app.melbelor.model.DetailsContentState
import mvp.base.BasePresenter
import util.ActivityUtils

class MelbeLorDetailsContentPresenter(view: MelbeLorDetailsContentView) :
    BasePresenter<MelbeLorDetailsContentView, DetailsContentState>(view) {

    private val transactionAdapter = MelbeLorDetailsRegistry()

    init {
        initViews()
    }

    override fun bindModel(model: DetailsContentState) {
        // Null items keep whatever the adapter currently holds.
        model.items?.let {
            transactionAdapter.setModels(it)
        }
    }

    private fun initViews() {
        with(view.findViewById<RecyclerView>(R.id.listMelbeLorDetails)) {
            adapter = transactionAdapter
            layoutManager = LinearLayoutManager(view.context)
        }
        view.findViewById<View>(R.id.commonHeader).findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            ActivityUtils.finishActivity(view)
        }
    }

}
