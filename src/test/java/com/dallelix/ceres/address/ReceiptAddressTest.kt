/*
 * Drives the receipt address form under Robolectric and compares it with what the backend holds
 * for the user that StandInUser logs in before every test. open launches the activity the way the
 * app does, then builds it from the intent that launch recorded. input reaches a row's own
 * EditText. The tests read the backend through StandInUser.call, so the login in @Before must come
 * first. rows and address are paired by index, so their order has to stay matched.
 */
package com.dallelix.ceres.address

import android.widget.EditText
import com.dallelix.ceres.R
import com.dallelix.ceres.address.activity.ReceiptAddressActivity
import host.AccountSession.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The receipt address form against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReceiptAddressTest {

    /**
     * The order of these rows is also the order of the values in address and of the backend fields
     * read back in the first test.
     */
    private val rows = listOf(R.id.layoutProvince, R.id.layoutCity, R.id.layoutTown,
        R.id.layoutAddressDetails, R.id.layoutName, R.id.layoutPhone)
    private val address = listOf("浙江省", "杭州市", "西湖区", "文三路 1 号", "张三", "13900001111")

    @Before
    fun login() = StandInUser.login()

    private fun open(): ReceiptAddressActivity {
        val app = RuntimeEnvironment.getApplication()
        ReceiptAddressActivity.launch(app)
        // nextStartedActivity takes the intent off Robolectric's queue, so each call to open
        // consumes exactly one launch.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ReceiptAddressActivity::class.java, intent).setup().get()
    }

    /**
     * Every row layout has a child with the same editAddress id, so the lookup starts from the
     * row. A lookup from the activity would only ever return the first match.
     */
    private fun ReceiptAddressActivity.input(row: Int): EditText =
        findViewById<android.view.View>(row).findViewById(R.id.editAddress)

    @Test
    fun emptyFieldIsRefusedThenTheAddressIsSaved() {
        val activity = open()
        rows.zip(address).forEach { (row, value) -> activity.input(row).setText(value) }
        // A single space must still count as an empty field and block the save.
        activity.input(R.id.layoutTown).setText(" ")

        activity.findViewById<android.view.View>(R.id.textSave).performClick()

        assertEquals(activity.getString(R.string.receipt_address_incomplete), ShadowToast.getTextOfLatestToast())
        // The refused save must not reach the backend, which still reports no address.
        assertFalse(StandInUser.call("/n/checkAddress").asJsonObject["has"].asBoolean)

        activity.input(R.id.layoutTown).setText("西湖区")
        activity.findViewById<android.view.View>(R.id.textSave).performClick()
        // The save completes asynchronously, and the screen finishing is the sign that it went
        // through.
        waitFor { activity.isFinishing }

        assertEquals(activity.getString(R.string.receipt_address_saved), ShadowToast.getTextOfLatestToast())
        val saved = StandInUser.call("/n/getAddress").asJsonObject
        // The backend's field names are listed in row order, so the saved record must equal
        // address field by field.
        assertEquals(address, listOf("sheng", "shi", "xian", "site", "name", "phone").map { saved[it].asString })
    }

    @Test
    fun savedAddressFillsTheForm() {
        // The address is stored on the backend before the screen opens, so the form has to fill
        // itself from what it loads. The keys written here are not the ones read back in the first
        // test.
        StandInUser.call("/n/addAddress", mapOf("Sheng" to address[0], "Shi" to address[1], "Qu" to address[2],
            "Address" to address[3], "Name" to address[4], "Phone" to address[5]))

        val activity = open()
        // The form fills after a network load. A non-empty phone field, the last row, is taken as
        // the sign that the load has landed.
        waitFor { activity.input(R.id.layoutPhone).text.isNotEmpty() }

        assertEquals(address, rows.map { activity.input(it).text.toString() })
    }
}
