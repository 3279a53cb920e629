/*
 * Robolectric tests of sending a collection as a present, opening and cancelling its order, paying
 * it and listing present orders. Each test instance works on the server through PresentFixture: it
 * registers the recipient, then the sender, buys a collection for the sender and, in init, sets
 * the sender's safe key. Screens are started through their static starters from the application,
 * and next() takes their intents from the application's shadow. Results are checked both on screen
 * and by calling the server with the right account's token, and waitFor polls for those that
 * arrive asynchronously.
 */
package present

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallelix.ceres.R
import com.dallelix.ceres.dorvenex.activity.DorveNexActivity
import com.dallelix.ceres.present.activity.PresentNoteActivity
import com.dallelix.ceres.presentlist.activity.PresentListActivity
import com.dallelix.ceres.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import host.AccountSession.waitFor

/**
 * Sending a collection as a present, its present order, the present list.
 * A sender who owns a collection and has a safe key, and a registered recipient.
 */
@RunWith(RobolectricTestRunner::class)
class PresentJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val fixture = PresentFixture()
    /**
     * Each registration gives the phone first and the token second. The order of registration
     * matters, because the app is logged in as whoever is registered last.
     */
    private val recipient = fixture.register()
    private val sender = fixture.register() // the last registered: the app is logged in as the sender
    /**
     * The collection is bought with the sender's token, so it starts out owned by the sender.
     */
    private val cowryId = fixture.buyCollection(sender.second)

    /**
     * Runs after the property initializers above, which Kotlin executes in declaration order, so
     * the sender already exists.
     */
    init {
        fixture.setSafeKey(sender.first, sender.second, SAFE_KEY)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Pops the next intent started from the application, or gives null when there is none; a null
     * result is what shows that the wrong key opened nothing.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    /** A present order made on the server, as the form makes it. */
    private fun presentOrder(): Long = fixture.call(
        "POST", "/n/transfer/submit",
        """{"cowry_id":$cowryId,"safe_key":"$SAFE_KEY","phone":"${recipient.first}","local_convert_type":1}""",
        sender.second
    ).getAsJsonObject("data").get("order_id").asLong

    /**
     * Returns the controller rather than the activity, so a test can later deliver a new intent to
     * the same screen.
     */
    private fun openOrder(orderId: Long): ActivityController<DorveNexActivity> {
        DorveNexActivity.startWithOrderId(app, orderId)
        val controller = Robolectric.buildActivity(DorveNexActivity::class.java, next()).setup()
        // The pending status text shows once the order has loaded.
        waitFor { text(controller.get(), R.id.textPurchaseStatus) == "待支付" }
        return controller
    }

    @Test
    fun collectionIsSentToAnotherPhoneWithTheSafeKey() {
        // The collection details' "present" opens the form with the collection's id
        PresentNoteActivity.start(app, cowryId)
        val form = Robolectric.buildActivity(PresentNoteActivity::class.java, next()).setup().get()
        // The name appears once the collection has loaded, so the phone and key are entered into a
        // ready form.
        waitFor { text(form, R.id.textName).isNotEmpty() }
        form.findViewById<EditText>(R.id.editPhone).setText(recipient.first)
        val safeKey = form.findViewById<EditText>(R.id.viewPassword)

        // A key other than SAFE_KEY must be refused with a toast and start no screen.
        safeKey.setText("000000")
        form.findViewById<View>(R.id.textPresent).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "安全密码错误" }
        assertNull(next())

        safeKey.setText(SAFE_KEY)
        form.findViewById<View>(R.id.textPresent).performClick()
        // Waiting for the form to finish before taking the next intent makes sure the order screen
        // has been started.
        waitFor { form.isFinishing }
        val order = next()!!
        assertEquals(DorveNexActivity::class.java.name, order.component?.className)
        // The order is looked up on the server by the id the intent carries; a missing extra gives
        // 0.
        val orderInfo = fixture.call("GET", "/n/transfer/orderInfo?order_id=${order.getLongExtra("orderId", 0)}", token = sender.second)
        assertEquals(recipient.first, orderInfo.getAsJsonObject("data").get("to_phone").asString)
    }

    @Test
    fun presentOrderShowsAndIsCancelled() {
        val orderId = presentOrder()
        val screen = openOrder(orderId).get()
        // A present order shows the recipient's phone in the textCompany view.
        assertEquals(recipient.first, text(screen, R.id.textCompany))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.textPay).visibility)

        screen.findViewById<View>(R.id.textCancel).performClick()

        waitFor { screen.isFinishing }
        // The cancel is checked on the server, not only through the screen closing: the order must
        // report status 2 there.
        val refresh = fixture.call("GET", "/n/transfer/orderRefresh?order_id=$orderId", token = sender.second)
        assertEquals(2, refresh.getAsJsonObject("data").get("order_status").asInt)
    }

    @Test
    fun paidPresentMovesTheCollectionToTheRecipient() {
        val controller = openOrder(presentOrder())
        // The order is marked paid on the backend first, so the screen's reload after the callback
        // finds it paid.
        fixture.backend.markTransferPaid(controller.get().intent.getLongExtra("orderId", 0))

        // WeChat's pay callback returns to the open order screen: its launch mode brings it back,
        // past the entry activity above it
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
        // errCode 0 is the WeChat SDK's success code.
        entry.onResp(PayResp().apply { errCode = 0 })
        // Robolectric does not apply launch modes. The test therefore checks that the manifest
        // declares singleTask and then hands the entry's intent to the open screen itself through
        // newIntent.
        val launchMode = app.packageManager.getActivityInfo(ComponentName(app, DorveNexActivity::class.java), 0).launchMode
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, launchMode)
        controller.newIntent(shadowOf(entry).nextStartedActivity)

        waitFor { text(controller.get(), R.id.textPurchaseStatus) == "已完成" }
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.textPay).visibility)
        // The collection has moved: the recipient holds exactly this one and the sender holds
        // none.
        assertEquals(listOf(cowryId), fixture.collections(recipient.second))
        assertEquals(emptyList<Long>(), fixture.collections(sender.second))
    }

    @Test
    fun presentListPagesAndOpensAnOrder() {
        // Eleven orders, one more than a page: each but the last cancelled so the next can be made
        val orders = List(11) { presentOrder().also { id -> if (it < 10) fixture.call("POST", "/n/transfer/closeOrder", """{"order_id":$id}""", sender.second) } }

        PresentListActivity.startPresentList(app)
        val list = Robolectric.buildActivity(PresentListActivity::class.java, next()).setup().get()
        val listView = list.findViewById<RecyclerView>(R.id.listView)
        // Binding the first page's rows asks for the next page; it ends with the "no more" row
        waitFor { listView.adapter!!.itemCount == 12 }

        listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = next()!!
        assertEquals(DorveNexActivity::class.java.name, opened.component?.className)
        // The first row must be the order made last.
        assertEquals(orders.last(), opened.getLongExtra("orderId", 0))
    }

    companion object {
        /**
         * Set on the server in init and typed into the form; any other value, such as the one
         * typed first in the sending test, is refused.
         */
        const val SAFE_KEY = "135790"
    }
}
