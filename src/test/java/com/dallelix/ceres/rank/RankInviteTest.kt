package com.dallelix.ceres.rank

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.RetrofitHolder
import com.dallelix.ceres.R
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.invite.activity.InviteListActivity
import com.dallelix.ceres.rank.activity.RankActivity
import com.dallelix.ceres.standin.CeresBackend
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import host.AccountSession
import host.AccountSession.waitFor
import host.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import screen.composeBitmap
import screen.createQrBitmap

/** The rank list, the invite list and its WeChat share, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RankInviteTest {

    private lateinit var backend: CeresBackend

    @Before
    fun start() {
        backend = Backend.get()
    }

    /** The rank tile starts RankActivity with the tag of the active carnival. */
    private fun openRank(): Activity {
        // The rank screen needs the carnival tag, fetched from the server first; the !! fails if
        // no carnival is active.
        val status = runBlocking { connect { RetrofitHolder.service.actionStatus() } }
        val app = RuntimeEnvironment.getApplication()
        RankActivity.start(app, (status as CeresResult.Success).data!!.carnivalTag!!)
        return Robolectric.buildActivity(RankActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun rankTileOpensTheRankListWithTitlesAndRows() {
        AccountSession.signIn(RANKED)

        val rank = openRank()
        val list = rank.findViewById<RecyclerView>(R.id.rankList)
        // The rows arrive asynchronously, so the test waits until there is more than one row.
        waitFor { list.childCount > 1 }

        assertEquals("邀请排行榜", rank.text(R.id.textNum))
        assertEquals("用户", rank.text(R.id.textUser))
        val first = list.getChildAt(0)
        // Ranks 1 to 3 show an image instead of their number.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.imgNum).visibility)
        // With the rank image shown, the number text stays empty.
        assertEquals("", first.text(R.id.textNum))
        // A row without a textName view yields null rather than failing.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textName)?.text }
        // 13911110001 masked keeps the first three and last four digits, giving 139****0001.
        assertTrue(names.contains("139****0001"))
    }

    @Test
    fun inviteListSharesItsQrImageToWeChat() {
        AccountSession.signIn(INVITER)
        val code = runBlocking { connect { RetrofitHolder.service.invitationCode() } }
        // The friend signs up with the inviter's share code, so the inviter's list has an entry.
        AccountSession.signUp(FRIEND, inviterCode = (code as CeresResult.Success).data!!.userShareCode!!.toInt())

        val rank = openRank()
        // The textRefresh view on the rank screen opens the invite list.
        rank.findViewById<View>(R.id.textRefresh).performClick()
        val app = RuntimeEnvironment.getApplication()
        val inviteIntent = shadowOf(app).nextStartedActivity
        assertEquals(InviteListActivity::class.java.name, inviteIntent.component?.className)
        val invite = Robolectric.buildActivity(InviteListActivity::class.java, inviteIntent).setup().get()
        val list = invite.findViewById<RecyclerView>(R.id.inviteList)
        waitFor { list.childCount > 1 }
        assertEquals("好友", invite.text(R.id.textInvite2))
        // FRIEND, 13911110003, masked in the same way.
        assertEquals("139****0003", list.getChildAt(0).text(R.id.textPhone))
        assertEquals("未购买", list.getChildAt(0).text(R.id.textBuy))

        // The share dialog opens once the QR image is composed.
        waitFor {
            // The click is retried on every poll because the dialog opens only once the QR image
            // is composed.
            invite.findViewById<View>(R.id.imgShare).performClick()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        // A bottom sheet as wide as the screen, so its labels stand apart
        shadowOf(Looper.getMainLooper()).idle()
        // After the layout pass the dialog's window is as wide as the activity's.
        assertEquals(invite.window.decorView.width, ShadowDialog.getLatestDialog().window!!.decorView.width)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgWechat).performClick()

        val sent: Intent = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component?.packageName)
        // The request is rebuilt from the intent's extras to read back what the share sent.
        val req = SendMessageToWX.Req(sent.extras)
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        // The thumbnail must be non-empty.
        assertTrue(req.message.thumbData.isNotEmpty())
        val image = (req.message.mediaObject as WXImageObject).imageData
        val url = backend.baseUrl() + "/invite?code=" + code.data!!.userShareCode
        assertEquals(url, decodeQr(BitmapFactory.decodeByteArray(image, 0, image.size)))
    }

    @Test
    fun qrCodeIsDrawnAtTheGivenEdgesOverTheBackground() {
        // 375 by 667 in solid red, so any pixel the code does not cover stays red.
        val background = Bitmap.createBitmap(375, 667, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

        val composed = composeBitmap(background, createQrBitmap("http://127.0.0.1/invite?code=7", 112, 420))

        assertEquals(375, composed.width)
        assertEquals(667, composed.height)
        // One pixel left of x = 112 is still background.
        assertEquals(Color.RED, composed.getPixel(111, 420))
        // One pixel above y = 420 is still background.
        assertEquals(Color.RED, composed.getPixel(112, 419))
        // The corner at (112, 420) is white, where the QR code starts.
        assertEquals(Color.WHITE, composed.getPixel(112, 420))
        // 262 = 112 + 150 and 570 = 420 + 150, the first pixel past the code's bottom-right
        // corner, so the code is 150 pixels square.
        assertEquals(Color.RED, composed.getPixel(262, 570))
        // (200, 500) lies inside the code's area, yet the input bitmap stays red, so composing
        // draws onto a new bitmap.
        assertEquals(Color.RED, background.getPixel(200, 500))
        // Cropping exactly the 150-pixel square at (112, 420) must still decode to the URL.
        assertEquals("http://127.0.0.1/invite?code=7", decodeQr(Bitmap.createBitmap(composed, 112, 420, 150, 150)))
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Turns the bitmap's ARGB pixels into a luminance source, binarizes it and decodes a QR code;
     * ZXing throws if none is found.
     */
    private fun decodeQr(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    private companion object {
        const val RANKED = "13911110001"
        const val INVITER = "13911110002"
        const val FRIEND = "13911110003"
    }
}
