package util

import android.net.Uri
import android.graphics.drawable.Drawable
import app.common.RefererHeaderProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import java.io.File

/**
 * Loads a product's story image, which may be far taller than the screen: Glide downloads the
 * file, and the subsampling view decodes only the tiles it shows.
 */
object StoryImageLoader {

    fun load(view: SubsamplingScaleImageView, url: String) {
        // An empty url loads nothing and leaves the view as it is.
        if (url.isEmpty()) return
        Glide.with(view)
            .downloadOnly()
            .load(GlideUrl(url, RefererHeaderProvider.headers))
            .into(object : CustomViewTarget<SubsamplingScaleImageView, File>(view) {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    view.setImage(ImageSource.uri(Uri.fromFile(resource)))
                }

                // A failed download leaves whatever image the view already had.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    // The view drops its tiles once Glide clears the file they were decoded from.
                    view.recycle()
                }
            })
    }
}
