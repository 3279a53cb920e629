/*
 * Builds DigitalListEntity pages with the fixed server time NOW, maps them with toSaleListUi and
 * checks the list model. Ten products ask for more, and a shorter page ends in NoMoreModel. An
 * upcoming sale gets a countdown or a date, depending on how far off it is.
 */
package digital.share

import app.upgrade.MenuItemModel
import com.dallelix.ceres.http.enum_.DigitalSaleStatus
import com.dallelix.ceres.http.response.DigitalEntity
import com.dallelix.ceres.http.response.DigitalListEntity
import nomore.NoMoreModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home list's rules: page size and "no more", and the countdown of a coming sale. */
@RunWith(RobolectricTestRunner::class)
class DigitalSaleMapperTest {

    /**
     * Sell time defaults to a minute before NOW, so only a later time passed in makes the product
     * upcoming.
     */
    private fun product(id: Long, status: DigitalSaleStatus, sellTime: Int = NOW - 60) = DigitalEntity(
        id, "Digital $id", "", "1", "Studio", "", "9.90", "元", 1, sellTime, status.status, 1
    )

    private fun page(vararg products: DigitalEntity) = toSaleListUi(DigitalListEntity(products.toList(), NOW)).host!!

    @Test
    fun aFullPageAsksForMoreAndAShortPageEndsWithNoMore() {
        val full = page(*Array(10) { product(it + 1L, DigitalSaleStatus.SALE) })
        assertTrue(full.hasMore)
        assertEquals(10, full.list!!.size)

        val short = page(product(11, DigitalSaleStatus.SALE))
        assertFalse(short.hasMore)
        assertTrue(short.list!!.last() is NoMoreModel)
    }

    @Test
    fun aSaleWithinSixHoursCountsDownAndALaterOneShowsItsDate() {
        val soon = page(product(1, DigitalSaleStatus.WAIT, NOW + 7200)).list!![0] as MenuItemModel
        // 7200 seconds ahead is within six hours, so the timestamp is 7,200,000 ms and the label
        // counts down from 02:00:00.
        assertEquals(7_200_000L, soon.timestamp)
        assertEquals("Starts in 02:00:00", soon.icon!!.first)

        val later = page(product(2, DigitalSaleStatus.WAIT, NOW + 7 * 3600)).list!![0] as MenuItemModel
        assertNull(later.timestamp)
        assertTrue(later.icon!!.first.startsWith("On sale "))
    }

    private companion object {
        const val NOW = 1_700_000_000
    }
}
