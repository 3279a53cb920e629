/*
 * Shows a transparent dialog anchored to the bottom of the screen that sends the given bitmap to
 * WeChat as an image message, either to a chat or to the timeline. onCreate sets the layout before
 * initView looks up the buttons, because findViewById finds nothing before that. It also creates
 * the API client before the buttons can be clicked. Each share button builds and sends a request,
 * then dismisses the dialog.
 */
package com.dallelix.ceres.invite.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.dallelix.ceres.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import share.ShareHelper
import util.logFlag

/**
 * 将邀请图片分享到微信会话或朋友圈的底部弹窗
 */
class InviteShareDialog(
    context: Context,
    private val bitmap: Bitmap
) : AlertDialog(context, R.style.DialogTransparent) {

    /**
     * Stays null until onCreate runs, and sendReq is skipped while it is null.
     */
    private var wxApi: IWXAPI? = null
    private fun createWxApi() {
        // The third argument turns off the SDK's signature check. Whether WeChat is installed is
        // only logged and never blocks sending.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false).also {
            logFlag(it?.isWXAppInstalled)
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.textCancel).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.imgWechat).setOnClickListener {
            registerWechat(SendMessageToWX.Req.WXSceneSession)
            dismiss()
        }
        findViewById<ImageView>(R.id.imgWechatFriend).setOnClickListener {
            registerWechat(SendMessageToWX.Req.WXSceneTimeline)
            dismiss()
        }
    }

    private fun registerWechat(scene: Int) {
        val image = WXImageObject(bitmap)
        val msg = WXMediaMessage().apply {
            mediaObject = image
            // The thumbnail is a 150x150 scaled copy, while the full bitmap goes into mediaObject.
            // The source bitmap is recycled right after it is scaled.
            thumbData = bitmap.let { origin ->
                val scaleBitmap =
                    Bitmap.createScaledBitmap(origin, 150, 150, true)
                origin.recycle()
                ShareHelper.toThumbData(scaleBitmap, true)
            }
        }
        val req = SendMessageToWX.Req().apply {
            // Appending the current time in milliseconds gives each send its own transaction id.
            transaction = "img" + System.currentTimeMillis()
            message = msg
            this.scene = scene
        }
        // The client is created with WXAPIFactory only, and this dialog never calls registerApp on
        // it before sending.
        wxApi?.sendReq(req)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_invite_share)
        window?.setGravity(Gravity.BOTTOM)
        createWxApi()
        initView()
    }
}
