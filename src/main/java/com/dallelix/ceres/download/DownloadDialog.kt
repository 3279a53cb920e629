/*
 * Offers an app upgrade and downloads the new APK through the system DownloadManager while showing
 * progress. Tapping download enqueues the request, builds a DownloadContentObserver for that
 * download id with a main-thread Handler, and registers the observer on CONTENT_URI; the handler
 * turns progress messages into progress bar updates. Dismissing the dialog unregisters the
 * observer and removes the download. When androidForceUpdate is set, cancel is hidden and back
 * press or outside touch cannot close the dialog, so downloading is the only path left.
 */
package com.dallelix.ceres.download

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.common.ResourceHelper
import com.dallelix.ceres.R
import com.dallelix.ceres.http.response.UpgradeAppEntity
import util.longOrZero

class DownloadDialog constructor(context: Context, val data: UpgradeAppEntity) : Dialog(context) {

    /**
     * Null until download() runs; unregister and register do nothing while it is null.
     */
    private var observer : DownloadContentObserver? = null
    private val downloadManager by lazy { context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }
    private var downloadId : Long? = null

    private fun initView() {
        findViewById<TextView>(R.id.textMessage).run {
            text = data.AndroidNewVersionDesc
        }
        findViewById<TextView>(R.id.textCancel).run {
            setOnClickListener { dismiss() }
        }
        findViewById<TextView>(R.id.textDownload).run {
            setOnClickListener {
                download(data.androidURL ?: "")
                // Disabling the button allows only one enqueue per dialog, so downloadId and
                // observer are never replaced by a second request.
                findViewById<TextView>(R.id.textDownload).isEnabled = false
            }
        }
        // Runs on every dismiss, including the one from the cancel button, so closing the dialog
        // also stops the download.
        setOnDismissListener {
            unregister()
            cancelDownload()
        }
        findViewById<TextView>(R.id.textCancel).run {
            visibility = run { if (data.androidForceUpdate) View.GONE else View.VISIBLE }
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    // Updates the progress bar from the values sent by DownloadContentObserver
    private fun createHandler(): Handler {
        return Handler(Looper.getMainLooper()) { message ->
            when (message.what) {
                0 -> {
                    val bytesAndStatus = message.obj as? IntArray
                    // Index 0 holds the bytes so far and index 1 the total; a zero value or a
                    // missing array leaves the bar as it is, so [0, 2048000] only sets max to
                    // 2048000.
                    if ((bytesAndStatus?.get(0) ?: 0) > 0) {
                        findViewById<ProgressBar>(R.id.progressBar).progress = bytesAndStatus!![0]
                    }
                    if ((bytesAndStatus?.get(1) ?: 0) > 0) {
                        findViewById<ProgressBar>(R.id.progressBar).max = bytesAndStatus!![1]
                    }
                    Log.e("ceres", "current = ${bytesAndStatus?.get(0)}, total = ${bytesAndStatus?.get(1)}")
                }
            }
            // Returning true marks every message as handled, including messages with other what
            // values.
            true
        }
    }

    private fun unregister() {
        observer?.run {
            context.contentResolver.unregisterContentObserver(this)
        }
    }

    private fun register() {
        observer?.run {
            context.contentResolver.registerContentObserver(
                CONTENT_URI,
                true,
                this
            )
        }
    }

    private fun download(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setTitle(ResourceHelper.getString(R.string.download_title))
        request.setAllowedOverRoaming(false)
        request.setMimeType(DOWNLOAD_MIME_TYPE)
        // Saved as ceres.apk in the app's external Downloads directory, over mobile or Wi-Fi but
        // not while roaming, with a notification shown during and after the download.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "ceres.apk")
        downloadId = downloadManager.enqueue(request)
        observer = DownloadContentObserver(createHandler(), downloadManager, downloadId.longOrZero())
        register()
    }

    private fun cancelDownload() {
        // remove cancels a running download and deletes its file, so this also discards a finished
        // APK when the dialog closes.
        downloadId?.run { downloadManager.remove(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download_layout)
        initView()
    }
}
