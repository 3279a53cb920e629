/*
 * Constants for the download code, plus a helper that shows the upgrade dialog when the server
 * data asks for it.
 */
package com.dallelix.ceres.download

import android.content.Context
import android.net.Uri
import com.dallelix.ceres.http.response.UpgradeAppEntity
import util.orFalse

val CONTENT_URI : Uri = Uri.parse("content://downloads/my_downloads")

/**
 * MIME type for an APK, set on the view intent that opens the downloaded file.
 */
const val DOWNLOAD_MIME_TYPE = "application/vnd.android.package-archive"

fun showUpgradeDialog(context: Context, data: UpgradeAppEntity) {
    val showUpdateView = data.iSAndroidShowUpdateView.orFalse()
    // The dialog only opens when this flag is true.
    if (showUpdateView) {
        DownloadDialog(context, data).show()
    }
}
