/*
 * Holds a presenter's view and makes subclasses bind models of type M; onDestroy is overridable.
 */
package mvp.base

import androidx.recyclerview.widget.RecyclerView

/**
 * 基础presenter
 */
abstract class BasePresenter<V : ViewProvider, in M>(@get:JvmName("view") val view: V) {

    fun getView(): V = view

    abstract fun bindModel(model: M)

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    open fun onDestroy() {
    }
}
