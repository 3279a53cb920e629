package mvp.base

import android.view.View

/**
 * base view provider
 */
interface ViewProvider {

    /**
     * Root view that presenters search with findViewById.
     */
    fun getView(): View
}
