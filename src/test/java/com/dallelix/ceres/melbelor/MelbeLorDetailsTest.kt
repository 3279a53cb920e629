/*
 * Checks the details screen of a collection that a logged-in user bought, and the convert flow
 * that sends it to a receipt address. @Before initialises SceneKit, logs in, buys a collection,
 * and copies the backend nickname into DataProvider, because the footer shows that name as the
 * owner. open starts the screen by its cowry id and waits for the hash text, the last value the
 * load fills in. convertType reads the collection's convert state from the backend, so tests can
 * wait on the server side rather than on the screen.
 */
package com.dallelix.ceres.melbelor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.TimeFormatter
import com.dallelix.ceres.R
import com.dallelix.ceres.address.StandInUser
import com.dallelix.ceres.address.activity.ReceiptAddressActivity
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.fullscreen.activity.FullScreenActivity
import com.dallelix.ceres.melbelor.activity.MelbeLorDetailsActivity
import com.huawei.hms.scene.sdk.render.RenderView
import com.huawei.hms.scene.sdk.render.SceneKit
import host.AccountSession.waitFor
import host.ShadowMMKV
import host.scene.SceneEngine
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A paid order's collection in its details screen, and its convert, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough for the header and footer rows at once
class MelbeLorDetailsTest {

    private var cowryId = 0L

    @Before
    fun buyCollection() {
        // The main screen starts the 3D library before the Mine tab opens a collection.
        SceneKit.getInstance().initializeSync(RuntimeEnvironment.getApplication())
        StandInUser.login()
        // The purchase returns the collection's id, which every later backend call and open use.
        cowryId = StandInUser.buyCollection()
        // The Mine tab keeps the nickname the footer shows as owner.
        DataProvider.userInfo.username = StandInUser.call("/n/userInfo").asJsonObject["nickName"].asString
    }

    private fun open(): ActivityController<MelbeLorDetailsActivity> {
        val app = RuntimeEnvironment.getApplication()
        MelbeLorDetailsActivity.start(app, cowryId)
        val controller = Robolectric.buildActivity(MelbeLorDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // An empty hash means the details have not loaded yet.
        waitFor { controller.get().text(R.id.textDigitalHash).isNotEmpty() }
        return controller
    }

    /**
     * The safe calls and orEmpty give an empty string when the view or its text is missing, so
     * waits can poll without throwing.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString().orEmpty()

    /**
     * store_convert_type is read from the same info endpoint the screen loads.
     */
    private fun convertType() = StandInUser.call("/n/store/Info?cowry_id=$cowryId").asJsonObject["store_convert_type"].asInt

    @Test
    fun headerFooterAndBottomShowTheCollection() {
        val info = StandInUser.call("/n/store/Info?cowry_id=$cowryId").asJsonObject

        val activity = open().get()

        assertEquals(info["product_name"].asString, activity.text(R.id.textName))
        assertEquals(info["meta_name"].asString, activity.text(R.id.textBlockchain))
        assertEquals(info["hash_id"].asString, activity.text(R.id.textDigitalHash))
        assertEquals(info["contract_id"].asString, activity.text(R.id.textContractAddress))
        assertEquals(DataProvider.userInfo.username, activity.text(R.id.textOwner))
        // create_time is in seconds and the formatter takes milliseconds. For example, 60 becomes
        // 60000.
        assertEquals(TimeFormatter.formatDateTime(info["create_time"].asLong * 1000), activity.text(R.id.textCreateTime))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imgCheck).visibility) // an image, not a 3D model
        // An unconverted collection offers conversion with the deploy label.
        assertEquals(activity.getString(R.string.digital_detail_address_from_deploy), activity.text(R.id.textConvert))
    }

    @Test
    fun threeDHeaderShowsTheDownloadedModelAndOpensItFullScreen() {
        // Aria checks the free space first; Robolectric's disk has none unless it is given some.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().cacheDir, 256, 256, 256)
        ShadowMMKV.reset() // its stores outlive a test: no model path cached by another one
        StandInUser.login()
        // The login and purchase are redone after the reset, replacing the ones made in @Before.
        cowryId = StandInUser.buyCollection(4) // the stand-in's 3D product

        val activity = open().get()
        val scene = activity.findViewById<RenderView>(R.id.renderDigital).scene
        // An entity handle of 0 means no such entity, so the wait ends once the downloaded model
        // is in the scene.
        waitFor { SceneEngine.entity(scene.handle, "forest.glb") != 0L }

        // The model is expected in the cache directory under its own file name.
        val model = File(activity.cacheDir, "forest.glb").path
        // The loading bar must be gone once the model is shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.barLoading).visibility)
        activity.findViewById<View>(R.id.imgCheck).performClick()
        val fullScreen = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenActivity::class.java.name, fullScreen.component!!.className)
        // The full screen activity receives the cached file path as its digitalPath extra.
        assertEquals(model, fullScreen.getStringExtra("digitalPath"))
    }

    @Test
    fun convertWithoutAddressGoesToTheAddressScreenThenConverts() {
        val details = open()
        // With no address on file, convert sends the user to the address screen with a hint toast.
        details.get().findViewById<View>(R.id.viewConvertBg).performClick()
        var next: Intent? = null
        // next is assigned inside the wait's lambda, so the loop ends as soon as an intent has
        // been recorded.
        waitFor { next = shadowOf(details.get()).nextStartedActivity; next != null }
        assertEquals(ReceiptAddressActivity::class.java.name, next!!.component!!.className)
        assertEquals(details.get().getString(R.string.receipt_address_add_hint), ShadowToast.getTextOfLatestToast())

        // The details screen is paused before the address screen comes up, following the order of
        // a real switch.
        details.pause()
        val address = Robolectric.buildActivity(ReceiptAddressActivity::class.java, next).setup()
        listOf(R.id.layoutProvince, R.id.layoutCity, R.id.layoutTown, R.id.layoutAddressDetails, R.id.layoutName, R.id.layoutPhone)
            .zip(listOf("浙江省", "杭州市", "西湖区", "文三路 1 号", "张三", "13900001111"))
            .forEach { (row, value) -> address.get().findViewById<View>(row).findViewById<EditText>(R.id.editAddress).setText(value) }
        address.get().findViewById<View>(R.id.textSave).performClick()
        // The address screen finishing marks the address as saved.
        waitFor { address.get().isFinishing }
        address.pause()
        // The details screen resumes before the address screen stops and is destroyed, as when
        // returning from one activity to another.
        details.resume()
        address.stop().destroy()

        details.get().findViewById<View>(R.id.viewConvertBg).performClick()
        // This time convert asks for confirmation in an AlertDialog, and its positive button sends
        // the request.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The test waits until the backend reports 2, and the label then reads converting.
        waitFor { convertType() == 2 }

        assertEquals(details.get().getString(R.string.converting), details.get().text(R.id.textConvert))
    }

    @Test
    fun convertedItemShowsItsConvertedState() {
        StandInUser.call("/n/addAddress", mapOf("Sheng" to "浙江省", "Shi" to "杭州市", "Qu" to "西湖区",
            "Address" to "文三路 1 号", "Name" to "张三", "Phone" to "13900001111"))
        // The address and the convert request go straight to the backend, so the screen opens
        // already converting.
        StandInUser.call("/n/store/convert", mapOf("cowry_id" to cowryId))

        val activity = open().get()
        // Tapping convert again only reports that the conversion is ongoing.
        activity.findViewById<View>(R.id.viewConvertBg).performClick()

        assertEquals(activity.getString(R.string.digital_card_status_converting), activity.text(R.id.textConvert))
        assertEquals(activity.getString(R.string.convert_digital_ongoing), ShadowToast.getTextOfLatestToast())
    }
}
