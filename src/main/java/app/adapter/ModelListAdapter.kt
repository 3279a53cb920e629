/*
 * Keeps a list of models behind a RecyclerView adapter; setModels and clearModels replace or empty
 * it and refresh every row, while subclasses supply holder creation and binding.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import mvp.Model

abstract class ModelListAdapter<VH : RecyclerView.ViewHolder, M : Model> : RecyclerView.Adapter<VH>() {
    private var models = mutableListOf<M>()

    fun setModels(dataList: List<M>) {
        models = dataList.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return models.size
    }

    fun clearModels() {
        models.clear()
        notifyDataSetChanged()
    }

    fun getModels(): List<M> {
        return models
    }

    /**
     * Exposes the live list, so edits made through it never call notifyDataSetChanged.
     */
    val items: MutableList<M>
        get() = models

    fun getModel(index: Int): M? {
        return models.getOrNull(index)
    }

    companion object ModelListDefaults
}
