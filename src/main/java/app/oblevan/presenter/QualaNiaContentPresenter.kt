/*
 * Drives a screen with a vertical list and a back button. Construction attaches one adapter to the
 * RecyclerView and makes the back icon finish the activity. bindModel then pushes a Section's
 * items into that adapter and puts its header into the first row.
 */
package app.oblevan.presenter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.model.Section
import app.oblevan.adapter.QualaNiaAdapter
import com.dallelix.ceres.R
import com.dallelix.ceres.oblevan.mvp.content.view.QualaNiaContentView
import mvp.base.BasePresenter
import util.ActivityUtils

class QualaNiaContentPresenter(view: QualaNiaContentView) :
    BasePresenter<QualaNiaContentView, Section>(view) {

    /**
     * Declared before the init block, so it already exists when initViews attaches it to the list.
     */
    private val adapter = QualaNiaAdapter()

    init {
        initViews()
    }

    override fun bindModel(model: Section) {
        model.items?.let { adapter.setModels(it) }

        // Runs after the items are set, so the header replaces the new first row; with an empty
        // list the header is dropped.
        model.header?.let {
            if (adapter.items.isNotEmpty()) {
                adapter.items[0] = it
                adapter.notifyItemChanged(0)
            }
        }
    }

    private fun initViews() {
        val rvList = view.findViewById<RecyclerView>(R.id.listDetail)
        rvList.adapter = adapter
        rvList.layoutManager = LinearLayoutManager(view.context)

        val commonHeaderView = view.findViewById<View>(R.id.commonHeader)

        with(commonHeaderView) {
            findViewById<ImageView>(R.id.imgBack).setOnClickListener(::onBackClick)
        }
    }

    private fun onBackClick(v: View) {
        ActivityUtils.finishActivity(view)
    }
}
