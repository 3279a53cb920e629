/*
 * Downloads one archive at a time with the Aria library into the app cache, unzips it there, and
 * reports where the archive's first entry was written. Construction registers the instance with
 * Aria, and Aria then calls the annotated task methods. start() queues a download and remembers
 * its url; taskComplete() later saves that url through DataProvider together with the extracted
 * path. The finish callback gets that path on completion and null on cancel or failure, and
 * unRegister() must be called to stop the callbacks.
 */
package com.dallelix.ceres.download

import android.content.Context
import android.util.Log
import app.common.RefererHeaderProvider
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.task.DownloadTask
import com.dallelix.ceres.data.mmkv.DataProvider

class CeresDownload constructor(
    val context: Context,
    val finish: (path: String?) -> Unit
) {
    /**
     * Built lazily on the first start and then reused, so every request sends the same referer
     * headers.
     */
    private val httpOption: HttpOption by lazy {
        HttpOption().apply {
            addHeaders(RefererHeaderProvider.headers())
        }
    }

    /**
     * Only the url from the latest start call is kept, so a second start before completion makes
     * the saved resource use the later url.
     */
    private var downloadUrl: String? = null

    init {
        Aria.download(this).register()
        Log.e("ceres", "download register.")
    }

    // The downloaded file is stored in the cache dir under the last path segment of the url
    private fun filePath(url: String): String {
        val pathIndex = url.lastIndexOf('/')
        val fileName = url.substring(pathIndex)
        Log.e("ceres", "url = $url, fileName= ${fileName}.")
        return context.cacheDir.path + fileName
    }

    fun start(url: String) {
        Log.e("ceres", "download start url = $url. path=${filePath(url)}")
        downloadUrl = url
        val id = Aria.download(this)
            .load(url)
            .setFilePath(filePath(url))
            .option(httpOption)
            .ignoreFilePathOccupy()
            .ignoreCheckPermissions()
            .resetState()
            .create()
        val msg = "start create id = $id. "
        Log.e("ceres", msg)
    }

    @Download.onTaskStart
    fun taskStart(task: DownloadTask) {
        Log.e("ceres", "task start.")
    }

    @Download.onTaskRunning
    fun taskRunning(task: DownloadTask) {
        Log.e("ceres", "downloading task = " + task.filePath)
    }

    @Download.onTaskComplete
    fun taskComplete(task: DownloadTask) {
        Log.e("ceres", "download complete. ")
        // Extracts into the same cacheDir as the archive; unzipPath then reads the archive again
        // to name its first entry, which is null for an empty archive.
        unzipFile(task.filePath, context.cacheDir.path)
        val path = unzipPath(task.filePath, context.cacheDir.path)
        DataProvider.digitalData.saveResource(downloadUrl, path)
        finish(path)
    }

    @Download.onTaskCancel
    fun taskFail(task: DownloadTask) {
        Log.e("ceres", "download fail.")
        finish(null)
    }

    @Download.onTaskFail
    fun taskError(task: DownloadTask?) {
        Log.e("ceres", "download error.")
        finish(null)
    }

    fun unRegister() {
        Log.e("ceres", "download unregister.")
        Aria.download(this).unRegister()
    }
}
