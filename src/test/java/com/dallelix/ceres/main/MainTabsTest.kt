/*
 * Runs MainActivity against Backend's server and checks the home list and its paging footer, the
 * login banner, switching between the main and Mine tabs, and the upgrade download through
 * DownloadManager. @Before clears the token and username and rebuilds Retrofit, so every test
 * starts logged out unless it signs in itself. startMain starts the screen the way the splash does
 * and builds it from the recorded intent. The helpers row, text and idle read bound list rows and
 * advance the main looper by 50 ms at a time. waitFor is used wherever data arrives over the
 * network.
 */
package com.dallelix.ceres.main

import android.app.Activity
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import app.network.RetrofitHolder
import com.dallelix.ceres.R
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.download.DOWNLOAD_MIME_TYPE
import com.dallelix.ceres.download.DownloadDialog
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.BuyDigitalParams
import com.dallelix.ceres.login.activity.LoginActivity
import com.dallelix.ceres.main.activity.MainActivity
import com.dallelix.ceres.standin.CeresBackend
import host.AccountSession
import host.AccountSession.waitFor
import host.Backend
import kotlinx.coroutines.runBlocking
import nomore.NoMoreModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The main screen's tabs against the backend stand-in: home list, login banner, Mine tab and the
 * upgrade download.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: CeresBackend

    @Before
    fun loggedOut() {
        backend = Backend.get()
        // Blank credentials are what count as logged out.
        DataProvider.userInfo.authToken = ""
        DataProvider.userInfo.username = ""
        // Retrofit is rebuilt after the credentials are blanked, so no earlier token is carried
        // over.
        RetrofitHolder.initRetrofit()
    }

    @Test
    fun homeListsTheFirstPageWithNoMoreFooterAndTheFirstSaleStatus() {
        val main = startMain()
        val list = main.findViewById<RecyclerView>(R.id.listDigital)

        // The wait also needs the first row's sale status, which may be filled in after the row
        // itself is bound.
        waitFor { list.adapter!!.itemCount > 0 && row(list, 0).text(R.id.textSaleStatus).isNotEmpty() }

        // The stand-in has four products: a short first page, so the list ends there
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue((list.adapter as MultiTypeAdapter).getModel(4) is NoMoreModel)
        assertEquals("晨曦 · 数字藏品", row(list, 0).text(R.id.textName))
        assertEquals("On sale", row(list, 0).text(R.id.textSaleStatus))
    }

    @Test
    fun aFailedFirstLoadIsAskedForAgainWhenTheScreenIsRebuilt() {
        // Nothing normally listens on port 1 of the loopback address, so every request on the
        // first load fails.
        System.setProperty("ceres.api.baseUrl", "http://127.0.0.1:1")
        RetrofitHolder.initRetrofit()
        MainActivity.start(app)
        val screen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Network work runs off the main thread. Each of the 20 passes idles the looper for 50 ms
        // of simulated time and sleeps 25 ms of real time, about half a second of real waiting in
        // all.
        repeat(20) { idle(); Thread.sleep(25) }
        // A failed first load leaves the list empty, with no footer either.
        assertEquals(0, screen.get().findViewById<RecyclerView>(R.id.listDigital).adapter!!.itemCount)

        // Called only for its effect. The returned value is discarded before the screen is
        // rebuilt.
        Backend.get()
        // recreate builds a new activity, which must ask for the first page again on its own.
        val list = screen.recreate().get().findViewById<RecyclerView>(R.id.listDigital)

        waitFor { list.adapter!!.itemCount > 0 && row(list, 0).text(R.id.textSaleStatus).isNotEmpty() }
        assertEquals("晨曦 · 数字藏品", row(list, 0).text(R.id.textName))
    }

    @Test
    fun loginBannerOpensLogin() {
        val main = startMain()
        val banner = main.findViewById<View>(R.id.layoutLogin)
        // When logged out, the banner is visible on the home tab.
        assertTrue(banner.isShown)

        banner.findViewById<View>(R.id.textLogin).performClick()

        // The click must start LoginActivity, which is read from Robolectric's record of started
        // activities.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun mineShowsUserAndCollectionWhenLoggedInAndTabsSwitch() {
        val phone = logInWithOneCollection()
        val main = startMain()

        // Clicking the Mine tab's background switches tabs, and idle lets the switch run.
        main.findViewById<View>(R.id.viewMineBg).performClick()
        idle()
        val info = main.findViewById<View>(R.id.layoutInfo)
        val grid = main.findViewById<View>(R.id.layoutDigital).findViewById<RecyclerView>(R.id.listDigital)
        // The default username is the prefix plus the last four digits of the phone. For example,
        // a number ending in 1234 gives 用户1234. The wait covers both the user info and the grid
        // loading.
        waitFor { info.text(R.id.textUsername) == "用户" + phone.takeLast(4) && grid.adapter!!.itemCount > 0 }

        // The blockchain address is only checked for its 0x prefix.
        assertTrue(info.text(R.id.textBlockchain).startsWith("0x"))
        // For an account with one paid order, the grid holds exactly two items.
        assertEquals(2, grid.adapter!!.itemCount)
        assertEquals("晨曦 · 数字藏品", row(grid, 0).text(R.id.textDigitalName))
        // When logged in, the grid's login prompt is hidden and the main tab's content is not
        // shown.
        assertFalse(main.findViewById<View>(R.id.layoutDigital).findViewById<View>(R.id.textLogin).isShown)
        assertFalse(main.findViewById<View>(R.id.layoutMain).isShown)

        main.findViewById<View>(R.id.viewMainBg).performClick()
        idle()
        // Switching back shows the main layout and hides the Mine info.
        assertTrue(main.findViewById<View>(R.id.layoutMain).isShown)
        assertFalse(info.isShown)
    }

    @Test
    fun mineAsksToLogInWhenLoggedOut() {
        val main = startMain()

        main.findViewById<View>(R.id.viewMineBg).performClick()
        idle()

        // When logged out, the username field carries the login prompt instead of a name.
        assertEquals("Log in / Sign up", main.findViewById<View>(R.id.layoutInfo).text(R.id.textUsername))
        assertTrue(main.findViewById<View>(R.id.layoutDigital).findViewById<View>(R.id.textLogin).isShown)
    }

    @Test
    fun upgradeDialogDownloadsThroughDownloadManagerAndTheReceiverOpensTheInstaller() {
        // A version above the app's makes the main screen offer an upgrade. The finally block puts
        // 1.0.0 back so that later tests see no dialog.
        backend.publishVersion("9.9.9", "Faster lists")
        try {
            startMain()
            // The dialog appears only after the version check returns, hence the wait.
            waitFor { ShadowDialog.getLatestDialog() is DownloadDialog }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("Faster lists", dialog.findViewById<TextView>(R.id.textMessage).text.toString())

            dialog.findViewById<View>(R.id.textDownload).performClick()

            val downloads = app.getSystemService(DownloadManager::class.java)
            // The download button must enqueue exactly one request.
            assertEquals(1, shadowOf(downloads).requestCount)
            // The download id is read from the first row of an unfiltered query, and use closes
            // the cursor.
            val id = downloads.query(DownloadManager.Query()).use {
                it.moveToFirst()
                it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
            }
            val request = shadowOf(downloads).getRequest(id)
            // The APK URL is built from the base URL and the published version.
            assertEquals(backend.baseUrl() + "/static/ceres-9.9.9.apk", shadowOf(request).uri.toString())

            // The download completes; the receiver hands the file to the installer
            shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
            // A package installer activity that accepts ACTION_VIEW with the download MIME type is
            // registered, so that a lookup for the install intent finds a match.
            val installer = ComponentName("com.android.packageinstaller", "InstallStart")
            shadowOf(app.packageManager).addActivityIfNotPresent(installer)
            shadowOf(app.packageManager).addIntentFilterForActivity(installer,
                IntentFilter(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addDataType(DOWNLOAD_MIME_TYPE)
                })
            // The completion broadcast carries the download id, which the receiver matches to the
            // finished request.
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            idle()

            // The receiver must have started an install view with the download's MIME type.
            val install = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals(DOWNLOAD_MIME_TYPE, install.type)
        } finally {
            // Restores the version even when an assertion above has failed.
            backend.publishVersion("1.0.0", "")
        }
    }

    /** Starts MainActivity as the splash screen does. */
    private fun startMain(): Activity {
        MainActivity.start(app)
        // The activity is built from the intent that start recorded, so its extras and flags are
        // the ones start set.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A short idle lets onCreate's posted work run before the test looks at the views.
        idle()
        return activity
    }

    /** A new account that bought one product and paid for it, logged in as the login screen does. */
    private fun logInWithOneCollection(): String = runBlocking {
        // A new number each run keeps accounts from clashing between tests.
        val phone = AccountSession.newPhone()
        AccountSession.signIn(phone)
        // Buys product 1 with fixed captcha values. A failure makes the cast on the next line
        // throw.
        val order = connect { RetrofitHolder.service.buyDigital(BuyDigitalParams(1, "nc_activity_h5", "session", "sig", "token")) }
        // The order is marked paid on the backend directly, with no payment screen involved.
        backend.markOrderPaid((order as CeresResult.Success).data!!.OrderId)
        phone
    }

    /**
     * !! requires the row to be laid out already. Rows off screen have no view holder.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Advances the main looper's clock by 50 ms and runs the tasks that fall due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
