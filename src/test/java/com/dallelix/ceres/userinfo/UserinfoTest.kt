/*
 * Drives the user info screen against the backend. It signs up a new account and fetches its mine
 * data straight from the service. It then checks the screen's blockchain, phone and username
 * fields against that data. The blockchain row must open BlockchainActivity, whose copy button
 * puts the same address on the clipboard.
 */
package com.dallelix.ceres.userinfo

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.network.RetrofitHolder
import com.dallelix.ceres.R
import com.dallelix.ceres.blockchain.activity.BlockchainActivity
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.userinfo.activity.UserinfoActivity
import host.AccountSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserinfoTest {

    @Test
    fun showsTheUserAndCopiesTheBlockchainAddress() {
        AccountSession.signIn("13900001202")
        // A result other than CeresResult.Success fails this cast with ClassCastException, so a
        // backend error stops the test before any screen is built.
        val mine = runBlocking { (connect { RetrofitHolder.service.mineData() } as CeresResult.Success).data!! }
        val app = RuntimeEnvironment.getApplication()
        UserinfoActivity.start(app)
        // The activity is built from the intent that start recorded on the application's shadow.
        val info = Robolectric.buildActivity(UserinfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val blockchain = info.findViewById<TextView>(R.id.textBlockchain)

        // The field fills once the screen's request answers; waitFor idles the main looper in 50
        // ms steps and fails after about 10 seconds.
        AccountSession.waitFor { blockchain.text.isNotEmpty() }
        assertEquals(mine.address, blockchain.text.toString())
        assertEquals("13900001202", info.findViewById<TextView>(R.id.textPhone).text.toString())
        assertEquals(mine.nickName, info.findViewById<TextView>(R.id.textUsername).text.toString())

        info.findViewById<View>(R.id.viewBlockchainBg).performClick()
        val started = shadowOf(info).nextStartedActivity
        assertEquals(BlockchainActivity::class.java.name, started.component!!.className)
        val address = Robolectric.buildActivity(BlockchainActivity::class.java, started).setup().get()
        assertEquals(mine.address, address.findViewById<TextView>(R.id.textBlockchain).text.toString())
        address.findViewById<View>(R.id.textCopy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(mine.address, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
