/*
 * When a DownloadManager completion broadcast arrives, this receiver reads the download id and
 * tries to open the downloaded file as an APK. onReceive stops on a null intent or context, then
 * install looks up the file's URI and starts an ACTION_VIEW activity only when one resolves.
 */
package com.dallelix.ceres.download

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

class DownloadCompleteReceiver : BroadcastReceiver() {

    @SuppressLint("QueryPermissionsNeeded")
    private fun install(context: Context, id: Long) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return
        // Stops quietly when DownloadManager has no file URI for this id, so nothing is launched.
        val uri = downloadManager.getUriForDownloadedFile(id) ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        // A receiver context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(uri, DOWNLOAD_MIME_TYPE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Gives the opening app read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            Log.e("ceres", "resolve activity")
            context.startActivity(intent)
        } else {
            Log.e("ceres", "resolve activity error .")
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing extra gives -1, which is still passed on to install.
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) ?: return
        Log.e("ceres", "taskId = $id .")
        install(context ?: return, id)
    }

}
