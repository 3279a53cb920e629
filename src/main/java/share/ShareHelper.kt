package share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dallelix.ceres.http.response.MineInviteEntity
import item.DetailItem
import item.TextItem
import nomore.NoMoreModel
import util.DigitalListModel
import java.io.ByteArrayOutputStream

object ShareHelper {

    /** A full page of the invite list; a shorter page is the last one. */
    private const val PAGE_SIZE = 10

    /**
     * The three titles and one page of invited friends (name, buy note, score), appended to the
     * list; after a short page the "no more" footer follows and loading more stops.
     */
    fun toDetailItem(entity: MineInviteEntity?): DetailItem {
        val rows = entity?.list.orEmpty().map { TextItem(it.name, it.note1, it.note2) }
        val hasMore = rows.size >= PAGE_SIZE
        return DetailItem(
            title = entity?.rank_title,
            subtitle = entity?.name_title,
            hint = entity?.score_title,
            badge = DigitalListModel(if (hasMore) rows else rows + NoMoreModel(), false, hasMore)
        )
    }

    /**
     * Loads the share background as a bitmap for the activity; onLoaded gets it on the main
     * thread, or null when it can't be loaded.
     */
    fun loadBackground(activity: Activity, url: String?, onLoaded: (Bitmap?) -> Unit) {
        // Glide.with(activity) ties the load to the activity's lifecycle. Once the activity is
        // destroyed the load is cleared, and onLoaded may never be called.
        Glide.with(activity)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onLoaded(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onLoaded(null)
                }

                // The bitmap is handed on and not kept here, so there is nothing to release when
                // Glide clears it.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /** The bitmap as JPEG bytes for a WeChat thumbnail; recycle frees the bitmap afterwards. */
    fun toThumbData(bitmap: Bitmap, recycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // Encoded as JPEG at quality 85 of 100; any transparency in the bitmap is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)
        // The bytes are already in the output stream, so the bitmap can be recycled before they
        // are returned.
        if (recycle) bitmap.recycle()
        return output.toByteArray()
    }
}
