package app.order

import app.common.TimeFormatter
import app.digital.DigitalSaleStatusMapper
import app.order.pay.OrderUiMapper
import app.order2.OrderListMapper
import com.dallelix.ceres.R
import com.dallelix.ceres.http.response.OrderDetailsEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How sale and order statuses reach the screens. */
@RunWith(RobolectricTestRunner::class)
class StatusMappingTest {

    @Test
    fun saleStatusSetsTheWaitTextOrTheBuyButton() {
        // Within 6 hours of the sale: a countdown; further off: the start date
        val soon = DigitalSaleStatusMapper.buildStatusState(1, sellTime = 7200, serverTime = 3600)
        assertEquals("Coming soon", soon.author)
        assertEquals("01:00:00", soon.price)
        assertEquals(3_600_000L, soon.endTime)
        assertNull(soon.rank)
        // 30,000 s ahead is past the 6-hour window (21,600 s), so the date at 30,000,000 ms is
        // shown and no countdown end is set.
        val later = DigitalSaleStatusMapper.buildStatusState(1, sellTime = 30_000, serverTime = 0)
        assertEquals(TimeFormatter.formatShortDate(30_000_000), later.price)
        assertNull(later.endTime)

        // On sale only the button is labelled and it buys; sold out it is labelled and does nothing
        val sale = DigitalSaleStatusMapper.buildStatusState(2, sellTime = 0, serverTime = 3600)
        assertEquals("Buy now", sale.coverUrl)
        assertNull(sale.author)
        assertEquals(1, sale.rank)
        assertEquals(R.drawable.purple_round4, sale.sales)
        val over = DigitalSaleStatusMapper.buildStatusState(3, sellTime = 0, serverTime = 3600)
        assertEquals("Sold out", over.coverUrl)
        assertNull(over.rank)
    }

    @Test
    fun orderStatusSetsTheIconsPayAndPolling() {
        assertEquals(R.mipmap.order_status_wait, OrderUiMapper.getOrderStatusTextRes(1))
        assertEquals(R.mipmap.order_status_paied, OrderUiMapper.getOrderStatusTextRes(3))
        assertEquals(R.mipmap.order_status_casting, OrderUiMapper.getOrderStatusTextRes(5))
        // A status with no icon maps to null rather than to a default.
        assertNull(OrderUiMapper.getOrderStatusTextRes(9))

        // A waiting order can be paid; any other is polled for its next status
        assertEquals(true, OrderUiMapper.toOrderDetailsUi(order(status = 1)).purchaseStatus)
        assertEquals(false, OrderUiMapper.toOrderDetailsUi(order(status = 3)).purchaseStatus)

        // The list labels waiting, cancelled and completed orders; cancelled and refunded look alike
        assertEquals("Awaiting payment", OrderListMapper.statusStyle(1)!!.first.first)
        // Status 3 carries an empty label, yet its style differs from the cancelled one.
        assertEquals("", OrderListMapper.statusStyle(3)!!.first.first)
        assertEquals(OrderListMapper.statusStyle(2)!!.first.second, OrderListMapper.statusStyle(4)!!.first.second)
        assertNotEquals(OrderListMapper.statusStyle(2)!!.first.second, OrderListMapper.statusStyle(3)!!.first.second)
        assertNull(OrderListMapper.statusStyle(null))
    }

    /**
     * Only the fourth argument, status, varies between calls.
     */
    private fun order(status: Int) = OrderDetailsEntity(1, 2, 3, status, "", "", "", "1.00", "元", 2, 0, 0, 1, 900, "")
}
