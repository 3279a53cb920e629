package util

import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import mvp.Model

/**
 * One page of a list: refresh replaces what the list shows, otherwise the page is appended;
 * hasMore says whether a further page may be asked for.
 */
class DigitalListModel(
    val list: List<Any>?,
    val refresh: Boolean,
    val hasMore: Boolean
)

object ListBinder {

    /**
     * Puts a page into the list's MultiTypeAdapter. Loading more stays enabled only while the
     * page says more follow, so the list stops asking after its last page.
     */
    fun bind(recyclerView: RecyclerView, model: DigitalListModel) {
        // A list whose adapter is not a MultiTypeAdapter is left alone.
        val adapter = recyclerView.adapter as? MultiTypeAdapter ?: return
        // A null list, and any entries that are not a Model, add nothing.
        val page = model.list.orEmpty().filterIsInstance<Model>()
        // Appending builds a new list from the adapter's current models followed by this page.
        adapter.setModels(if (model.refresh) page else adapter.getModels() + page)
        adapter.setLoadMoreEnabled(model.hasMore)
    }
}
