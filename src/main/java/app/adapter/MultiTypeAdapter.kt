/*
 * Maps each registered model class to a view type and builds rows through a view creator and an
 * optional presenter for that type. Registration fills three parallel structures during
 * construction. onCreateViewHolder looks them up by view type, onBindViewHolder rebinds the
 * holder's presenter to the model at that position, and onViewRecycled releases it. Binding near
 * the end of the list fires a one-shot load-more callback.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallelix.ceres.architecture.recyclerview.divider.view.VerticalDivider56dpView
import com.dallelix.ceres.architecture.recyclerview.divider.view.VerticalDividerView
import divider.model.ColorModel
import divider.model.DividerModel
import divider.presenter.Divider56dpPresenter
import divider.presenter.DividerPresenter
import kotlin.math.max
import mvp.base.BasePresenter
import mvp.Model
import mvp.base.ViewProvider

abstract class MultiTypeAdapter : ModelListAdapter<MultiTypeAdapter.ViewHolder, Model>() {
    /**
     * Maps a model class to its view type, which is the index of that class's entries in
     * internalViewCreators and internalBinders; registerModel grows all three together.
     */
    private val internalModelTypeIndex = mutableMapOf<Class<out Model>, Int>()
    private val internalViewCreators = mutableListOf<(ViewGroup) -> Any>()
    private val internalBinders = mutableListOf<(Any) -> BasePresenter<ViewProvider, Model>?>()
    private var onLoadMore: (() -> Unit)? = null
    /**
     * Set after the first load-more request and cleared only by setLoadMoreEnabled, so the
     * callback fires at most once per reset.
     */
    private var loadMoreTriggered = false
    private var loadMoreEnabled = true

    /**
     * registerModels runs inside the base constructor, before subclass property initializers. It
     * also runs before registerDefaults, so subclass models take the low view types, and a
     * subclass that registers ColorModel or DividerModel makes registerDefaults throw.
     */
    init {
        registerModels()
        registerDefaults()
    }

    fun viewTypeOf(clazz: Class<out Model>): Int {
        // An unregistered class gets RecyclerView.INVALID_TYPE, which onCreateViewHolder turns
        // into a placeholder row.
        return if (internalModelTypeIndex.containsKey(clazz)) internalModelTypeIndex[clazz]!! else RecyclerView.INVALID_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Negative types come from unregistered classes or out-of-range positions; registered
        // types index the creator and binder lists directly.
        if (viewType >= 0) {
            val viewProvider = internalViewCreators[viewType].invoke(parent) as ViewProvider
            val binder = internalBinders[viewType].invoke(viewProvider)
            return ViewHolder(viewProvider.getView(), binder)
        }
        // Unregistered view types get an empty placeholder view
        return ViewHolder(View(parent.context), null)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binder = holder.getBinder()
        if (binder != null) {
            val model = getModel(position)
            if (model != null) {
                // The same onDestroy that onViewRecycled calls runs before each new model is
                // bound, so a reused holder's presenter goes through it first.
                binder.onDestroy()
                binder.bindModel(model)
            }
        }
        // Request more data once, when binding one of the last 10 items
        if (loadMoreEnabled && !loadMoreTriggered && position >= max(items.size - 10, 0)) {
            // With 25 items the threshold is 15, so binding positions 15 to 24 fires it; with 5
            // items the threshold is 0 and the first bind fires it.
            val onLoadMore = this.onLoadMore
            if (onLoadMore != null) {
                onLoadMore()
            }
            // The flag is set even when no callback exists, so a callback supplied later waits
            // until setLoadMoreEnabled resets it.
            loadMoreTriggered = true
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Non-empty payloads go only to presenters implementing PayloadBinder; other presenters
        // get no rebind, and the load-more check is skipped.
        if (payloads.isNotEmpty()) {
            val model = getModel(position)
            if (model != null) {
                val binder = holder.getBinder()
                if (binder is PayloadBinder) {
                    binder.bind(model, payloads)
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)

        val binder = holder.getBinder()
        if (binder != null) {
            binder.onDestroy()
        }
    }

    fun <V : ViewProvider, M : Model> registerModel(
        clazz: Class<M>,
        viewCreator: (ViewGroup) -> V,
        binder: ((V) -> BasePresenter<V, M>)?
    ) {
        // A class can hold only one view type, so a second registration of the same class is
        // rejected.
        if (internalModelTypeIndex.containsKey(clazz)) {
            val message = "Model " + clazz.getName() + " already registered in this adapter. Register each model only once. "
            throw IllegalStateException(message)
        }
        // The next type is the current list size: the first class registered gets 0, the second
        // gets 1.
        internalModelTypeIndex.put(clazz, internalViewCreators.size)
        internalViewCreators.add(viewCreator)
        // A null binder falls back to a factory that returns null, which gives holders with no
        // presenter, and onBindViewHolder skips those.
        internalBinders.add((if (binder != null) binder else DEFAULT_BINDER_FACTORY) as (Any) -> BasePresenter<ViewProvider, Model>?)
    }

    fun registerDefaults() {
        registerModel<VerticalDivider56dpView, ColorModel>(
            ColorModel::class.java,
            { VerticalDivider56dpView.Companion.inflate(it) },
            { Divider56dpPresenter(it) }
        )
        registerModel<VerticalDividerView, DividerModel>(
            DividerModel::class.java,
            { VerticalDividerView.Companion.inflate(it) },
            { DividerPresenter(it) }
        )
    }

    abstract fun registerModels()

    fun setOnLoadMore(onLoadMore: (() -> Unit)?) {
        this.onLoadMore = onLoadMore
    }

    fun setLoadMoreEnabled(loadMoreEnabled: Boolean) {
        // Resetting the trigger lets the next qualifying bind request more data again.
        loadMoreTriggered = false
        this.loadMoreEnabled = loadMoreEnabled
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the end of the list return -1, the placeholder type.
        val model = getModel(position) ?: return -1
        val modelClass = model.javaClass
        try {
            return viewTypeOf(modelClass)
        } catch (nullPointerException: NullPointerException) {
            throw IllegalStateException("model $modelClass not registered in ${javaClass.name}")
        }
    }

    class ViewHolder(itemView: View, private val binder: BasePresenter<ViewProvider, Model>?) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The presenter receives its holder once, at creation, through onViewRecycled.
         */
        init {
            if (binder != null) {
                binder.onViewRecycled(this)
            }
        }

        fun getBinder(): BasePresenter<ViewProvider, Model>? {
            return binder
        }
    }

    companion object MultiTypeDefaults {
        // Used for models registered without a binder
        private val DEFAULT_BINDER_FACTORY: (Any) -> BasePresenter<ViewProvider, Model>? = { null }
    }
}
