/*
 * Opens ObleVanActivity product pages as the home list does and follows a purchase into
 * OrderDetailsActivity, including the return from a WeChat payment. A plain host activity starts
 * every screen, and Robolectric records those starts. productScreen builds the product page from
 * the recorded intent after draining the matching result queue. shopper supplies purchases and
 * order statuses on the backend, and @Before initialises SceneKit with GLES before any page builds
 * its RenderView. modelShown looks the forest model up by its entity name in the header's scene.
 */
package oblevan

import android.app.Activity
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import captcha2.CaptchaJsBridge
import com.dallelix.ceres.R
import com.dallelix.ceres.captcha.ali.CaptchaAliDialog
import com.dallelix.ceres.oblevan.activity.ObleVanActivity
import com.dallelix.ceres.orderdetails.activity.OrderDetailsActivity
import com.dallelix.ceres.wxapi.WXPayEntryActivity
import com.huawei.hms.scene.sdk.render.Camera
import com.huawei.hms.scene.sdk.render.RenderView
import com.huawei.hms.scene.sdk.render.SceneKit
import com.tencent.mm.opensdk.modelpay.PayResp
import host.AccountSession.waitFor
import host.ShadowMMKV
import host.scene.SceneEngine
import order.Shopper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/** The product page and its buy and pay return, as the home list opens it. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {

    private val shopper = Shopper()
    /**
     * The host only serves to start screens, and its shadow keeps the started intents.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The home screen starts the 3D library before any product opens. */
    @Before
    fun startSceneLibrary() {
        val property = SceneKit.Property.builder()
            .setAppId("YOUR_APP_ID").setGraphicsBackend(SceneKit.Property.GraphicsBackend.GLES).build()
        // The property must be set before initializeSync for the GLES backend to take effect.
        SceneKit.getInstance().setProperty(property).initializeSync(RuntimeEnvironment.getApplication())
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openProduct(id: Long): Activity = productScreen(id).get()

    private fun productScreen(id: Long): ActivityController<ObleVanActivity> {
        ObleVanActivity.launch(host, id, "")
        // Robolectric keeps each start in two queues; this one is taken from both
        shadowOf(host).nextStartedActivityForResult
        return Robolectric.buildActivity(ObleVanActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    /**
     * An entity handle of 0 means that no model with this name has been loaded.
     */
    private fun Activity.modelShown() =
        SceneEngine.entity(findViewById<RenderView>(R.id.renderDigital).scene.handle, "forest.glb") != 0L

    @Test
    fun productShowsPriceSaleStatusAndCountdown() {
        val onSale = openProduct(1)
        waitFor { onSale.text(R.id.textSale) == "Buy now" }
        // The price is shown with the currency suffix attached.
        assertEquals("19.90元", onSale.text(R.id.textPrice))
        // A product already on sale shows no countdown.
        assertEquals(View.GONE, onSale.findViewById<View>(R.id.textTime).visibility)

        // The second product goes on sale in two hours: its price bar counts down
        val coming = openProduct(2)
        waitFor { coming.text(R.id.textWait) == "Coming soon" }
        val time = coming.text(R.id.textTime)
        // With under two hours left, the countdown text is expected to begin with 0.
        assertTrue(time, time.startsWith("0"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three simulated seconds later the text must have changed, so the countdown is ticking.
        assertNotEquals(time, coming.text(R.id.textTime))
    }

    @Test
    fun aThreeDProductShowsItsModelInTheHeaderAndAgainOnComingBack() {
        // Aria checks the free space first; Robolectric's disk has none unless it is given some.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().cacheDir, 256, 256, 256)
        ShadowMMKV.reset() // its stores outlive a test: no model path cached by another one
        // Constructed again only for its effect after the reset. The shopper field was built
        // before the reset.
        Shopper()

        val screen = productScreen(4) // the stand-in's 3D product
        val product = screen.get()
        waitFor { product.modelShown() }
        assertEquals(View.GONE, product.findViewById<View>(R.id.barLoading).visibility)
        val camera = product.findViewById<RenderView>(R.id.renderDigital).scene.activeCameraNode
        // The header is square, so the camera's aspect ratio is 1.
        assertEquals(1f, camera.getComponent(Camera.descriptor()).aspect, 0.001f) // a square header
        val name = product.text(R.id.textName)
        val sales = product.text(R.id.textAmount)

        // The user opens the order screen over it, then comes back: the header is shown again
        screen.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the row's change animation ends
        waitFor { product.modelShown() }
        // The name and the sales count must survive the return unchanged.
        assertEquals(name, product.text(R.id.textName))
        assertEquals(sales, product.text(R.id.textAmount))
    }

    @Test
    fun buyingThroughTheCaptchaOpensTheOrderDetails() {
        val product = openProduct(1)
        waitFor { product.text(R.id.textSale) == "Buy now" }

        product.findViewById<View>(R.id.viewPurchase).performClick()
        // The captcha page answers through its JS bridge
        val captcha = ShadowDialog.getLatestDialog() as CaptchaAliDialog
        // The bridge is called directly with fixed values under the purchase captcha scene, as the
        // captcha page would call it.
        CaptchaJsBridge("nc_activity_h5", captcha).getData("token", "session", "sig")

        // peek leaves the recorded start queued, so the next line can take it.
        waitFor { shadowOf(product).peekNextStartedActivityForResult() != null }
        val started = shadowOf(product).nextStartedActivityForResult
        val orderId = started.intent.getLongExtra("orderId", 0)
        // The started order screen carries the product id of 1 along with the new order id.
        assertEquals(1L, started.intent.getLongExtra("productId", 0))
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, started.intent).setup().get()
        waitFor { details.text(R.id.textPurchaseStatus) == "待支付" }
        // Status 1 on the backend goes with the pending label shown above.
        assertEquals(1, shopper.orderStatus(orderId))
    }

    @Test
    fun aProductAlreadyBoughtOpensItsOrder() {
        // The product is bought beforehand, so the page offers its order instead of a purchase.
        val orderId = shopper.buy(1)

        val product = openProduct(1)
        waitFor { product.text(R.id.textSale) == "View my order" }
        product.findViewById<View>(R.id.viewPurchase).performClick()

        // The click must open the existing order, identified by its id.
        assertEquals(orderId, shadowOf(product).nextStartedActivityForResult.intent.getLongExtra("orderId", 0))
    }

    @Test
    fun theWeChatReturnShowsTheOrderPaid() {
        val orderId = shopper.buy(1)
        OrderDetailsActivity.start(host, orderId)
        val screen = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val details = screen.get()
        waitFor { details.text(R.id.textPurchaseStatus) == "待支付" }

        // WeChat took the payment, then opens the app's entry activity with its answer
        shopper.backend.markOrderPaid(orderId)
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
        // An errCode of 0 is the WeChat SDK's success code.
        entry.onResp(PayResp().apply { errCode = 0 })
        // Its launch mode brings the open order screen back, past the entry activity above it
        val launchMode = host.packageManager.getActivityInfo(ComponentName(host, OrderDetailsActivity::class.java), 0).launchMode
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, launchMode)
        // Robolectric keeps no task stack, so the intent that the entry activity started is handed
        // to the open screen as a new intent.
        screen.newIntent(shadowOf(entry).nextStartedActivity)

        waitFor { details.text(R.id.textPurchaseStatus) == "已支付" }
        // Once paid, the pay time row shows and the pay button hides.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.layoutPayTime).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.textPay).visibility)
        // The entry activity finishes after passing the answer on.
        assertTrue(entry.isFinishing)
    }
}
