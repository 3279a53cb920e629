/*
 * On each content change, this observer queries DownloadManager for one download's progress and
 * posts it to the Handler it was built with. Each message has what 0 and an IntArray as obj,
 * holding bytes so far, total bytes and status in that order.
 */
package com.dallelix.ceres.download

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.database.ContentObserver
import android.database.Cursor
import android.os.Handler
import android.os.Message

class DownloadContentObserver(private val handler: Handler, private val downloadManager: DownloadManager, private val downloadId: Long) : ContentObserver(handler) {

    // Returns downloaded bytes, total bytes and status of the download
    @SuppressLint("Range")
    private fun getBytesAndStatus(id: Long): IntArray {
        // These defaults stay when the query finds no row, so receivers can see -1 sizes and
        // status 0.
        val bytesAndStatus : IntArray = intArrayOf(-1, -1, 0)
        val query: DownloadManager.Query = DownloadManager.Query().setFilterById(id)
        val cursor: Cursor = downloadManager.query(query)
        // use closes the cursor even when getColumnIndexOrThrow throws.
        cursor.use {
            if (cursor.moveToFirst()) {
                bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            }
        }
        return bytesAndStatus
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val array = getBytesAndStatus(downloadId)
        // The array is handled on the Handler's thread, not on the thread that reported the
        // change.
        Message.obtain(handler, 0, array).sendToTarget()
    }

}
