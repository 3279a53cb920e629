/*
 * Extension functions that load a URL into an ImageView through Glide, sending the
 * RefererHeaderProvider headers with the request; an empty URL returns at once, so no request is
 * made.
 */
package image.loader

import android.widget.ImageView
import app.common.RefererHeaderProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import util.setAlpha

fun ImageView.loadImage(url: String, alpha: Float) {
    val uri = if (url.isEmpty()) return else url
    val glideUrl = GlideUrl(uri, RefererHeaderProvider.headers)
    Glide.with(context)
            .load(glideUrl)
            .also {
                // Here this is the ImageView, not the request builder, so the alpha is set on the
                // view before into() runs.
                setAlpha(this, alpha)
            }
            .into(this)
}

fun ImageView.loadImageWithPlaceholder(url: String, alpha: Float, placeholder: Int) {
    val uri = if (url.isEmpty()) return else url
    val glideUrl = GlideUrl(uri, RefererHeaderProvider.headers)
    Glide.with(context)
            .load(glideUrl)
            .placeholder(placeholder)
            .also {
                setAlpha(this, alpha)
            }
            .into(this)
}
