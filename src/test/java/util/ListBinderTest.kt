/*
 * Feeds DigitalListModel pages to ListBinder.bind and counts load-more calls from the adapter. The
 * ten-item first page asks for more when its last item is bound. The next page is appended and,
 * ending in NoMoreModel, asks for nothing. A later page with both flags true replaces the list.
 */
package util

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.adapter.MultiTypeAdapter
import com.dallelix.ceres.common.mvp.view.NoMoreView
import model.EmptyModel
import nomore.NoMoreModel
import nomore.NoMorePresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListBinderTest {

    private class Adapter : MultiTypeAdapter() {
        override fun registerModels() {
            registerModel(NoMoreModel::class.java, { NoMoreView.create(it) }, { NoMorePresenter(it) })
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val adapter = Adapter()
    private val list = RecyclerView(context).also { it.adapter = adapter }
    private var pagesAsked = 0

    /**
     * Binds the current last position on a bare holder, the bind the test expects to trigger
     * load-more.
     */
    private fun bindLast() = adapter.onBindViewHolder(MultiTypeAdapter.ViewHolder(View(context), null), adapter.itemCount - 1)

    @Test
    fun pagesAppendUntilAShortPageEndsTheList() {
        adapter.setOnLoadMore { pagesAsked++ }
        ListBinder.bind(list, DigitalListModel(List(10) { EmptyModel() }, true, true))
        bindLast()
        assertEquals(1, pagesAsked)

        ListBinder.bind(list, DigitalListModel(List(3) { EmptyModel() } + NoMoreModel(), false, false))
        bindLast()
        // 10 items plus 3 and the NoMoreModel make 14, NoMoreModel last at index 13.
        assertEquals(14, adapter.itemCount)
        assertTrue(adapter.getModel(13) is NoMoreModel)
        assertEquals(1, pagesAsked)

        ListBinder.bind(list, DigitalListModel(List(2) { EmptyModel() }, true, true))
        assertEquals(2, adapter.itemCount)
    }
}
