/*
 * Robolectric tests of buying, paying and listing orders against the backend behind Shopper. Each
 * test buys through the shopper and calls a screen's static starter from the host activity. It
 * then takes the intent that the host's shadow recorded and builds the screen from it. Screens
 * load asynchronously, so every check on loaded content waits behind waitFor, which polls until
 * its condition holds. ShadowWXAPIFactory, installed by the config, records each request the app
 * sends through the WeChat API so the pay test can read it back. JUnit makes a new instance per
 * test, so each test gets its own shopper and host.
 */
package order

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import app.items.ThemeItem
import com.dallelix.ceres.R
import com.dallelix.ceres.order2.activity.MineOrderActivity
import com.dallelix.ceres.orderdetails.activity.OrderDetailsActivity
import com.dallelix.ceres.orderdetails.dialog.PaySelectorDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import host.AccountSession.waitFor
import host.ShadowWXAPIFactory
import monitor.PayMonitor
import nomore.NoMoreModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Order details after buying, paying through WeChat Pay, the order list. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWXAPIFactory::class], instrumentedPackages = ["com.tencent.mm.opensdk.openapi.WXAPIFactory"])
class OrderJobsTest {

    private val shopper = Shopper()
    /**
     * A bare activity that only acts as the caller: its shadow keeps the intents the static
     * starters fire, and the tests build their screens from those intents.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The price and order id rows both hold a textValue view, so the value is looked up inside the
     * given row; a top-level lookup would return only the first match.
     */
    private fun Activity.row(id: Int) = findViewById<View>(id).findViewById<TextView>(R.id.textValue).text.toString()

    @Test
    fun buyingOpensTheNewOrderWaitingForPayment() {
        val orderId = shopper.buy(1)

        // The price text passed here is the same text the price row is expected to show below.
        OrderDetailsActivity.startForResult(host, 100, 1, orderId, null, "晨曦 · 数字藏品", "19.90元")
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            shadowOf(host).nextStartedActivityForResult.intent).setup().get()

        // Matching the status text shows that the order has loaded, and the checks below rely on
        // that.
        waitFor { details.text(R.id.textPurchaseStatus) == "待支付" }
        assertEquals("19.90元", details.row(R.id.layoutPrice))
        assertEquals(orderId.toString(), details.row(R.id.layoutOrderId))
        // Only the prefix is compared, so the rest of the countdown text is left unchecked.
        assertTrue(details.text(R.id.textResidueTime).startsWith("Pay within 1"))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.textPay).visibility)
    }

    @Test
    fun payingSendsTheWeChatRequestOfThePayArgsAndRefreshShowsTheOrderOncePaid() {
        val orderId = shopper.buy(1)
        OrderDetailsActivity.start(host, orderId)
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        waitFor { details.findViewById<View>(R.id.textPay).visibility == View.VISIBLE }

        // The screen's pay button opens the selector dialog. The dialog has its own button with
        // the same textPay id, so that button is found through the dialog, not the activity.
        details.findViewById<View>(R.id.textPay).performClick()
        val selector = ShadowDialog.getLatestDialog() as PaySelectorDialog
        assertEquals("Total: 19.90元", selector.findViewById<TextView>(R.id.textPrice).text.toString())
        selector.findViewById<View>(R.id.textPay).performClick()

        waitFor { ShadowWXAPIFactory.sent().isNotEmpty() }
        // single() fails unless the app sent exactly one request.
        val req = ShadowWXAPIFactory.sent().single() as PayReq
        assertEquals("wx-standin", req.appId)
        assertEquals("1900000000", req.partnerId)
        assertEquals("prepay-$orderId", req.prepayId)
        assertEquals("Sign=WXPay", req.packageValue)
        assertEquals(orderId, PayMonitor.orderId())
        // This is the status the backend holds right after the request is sent; the test marks the
        // order paid itself below.
        assertEquals(1, shopper.orderStatus(orderId))

        // Paid meanwhile, though WeChat did not come back: the header's refresh shows it paid
        shopper.backend.markOrderPaid(orderId)
        val refresh = details.findViewById<TextView>(R.id.textRefresh)
        assertEquals("Refresh", refresh.text.toString())
        refresh.performClick()
        waitFor { details.text(R.id.textPurchaseStatus) == "已支付" }
    }

    @Test
    fun orderListPagesByLastIdAndOpensAnOrder() {
        // Product 1 plus ten new products, with one order each, gives eleven orders.
        val products = listOf(1L) + (1..10).map { shopper.backend.addProduct("藏品 $it", "1.00") }
        val orders = products.map { shopper.buy(it) }

        MineOrderActivity.start(host)
        val list = Robolectric.buildActivity(MineOrderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val listView = list.findViewById<RecyclerView>(R.id.listOrder)
        val adapter = listView.adapter as MultiTypeAdapter

        // 10 on the first page, the 11th on the page after the smallest id shown, then the end
        waitFor { adapter.items.size == 12 }
        // The eleven order ids, newest first, followed by the end row, make up the twelve items.
        assertEquals(orders.sortedDescending(), adapter.items.take(11).map { (it as ThemeItem).key })
        assertTrue(adapter.items.last() is NoMoreModel)

        // Row 0 holds the highest id, so the opened intent must carry orders.max(). A missing
        // extra reads as 0 and fails the check.
        listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(orders.max(), opened.getLongExtra("orderId", 0))
    }
}
