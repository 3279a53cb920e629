/*
 * Binds a TextModel to a story item: the title fills the author text, the subtitle is used as the
 * avatar image source, and the url is loaded as the story image. Each field is applied only when
 * non-null, so a missing field leaves that view unchanged.
 */
package app.qualania

import android.widget.ImageView
import android.widget.TextView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dallelix.ceres.R
import com.dallelix.ceres.oblevan.mvp.item.view.QualaNiaView
import image.loader.loadImageWithPlaceholder
import model.TextModel
import mvp.base.BasePresenter
import screen.ScreenUtils
import util.StoryImageLoader

class QualaNiaPresenter(view: QualaNiaView) :
    BasePresenter<QualaNiaView, TextModel>(view) {

    override fun bindModel(model: TextModel) {
        val title = model.title
        if (title != null) {
            val textAuthor = view.findViewById<TextView>(R.id.textAuthor)
            textAuthor.text = title
        }
        val avatar = model.subtitle
        if (avatar != null) {
            val imgAvatar = view.findViewById<ImageView>(R.id.imgAvatar)
            // Passes the screen width as the size argument and falls back to the default avatar
            // mipmap.
            imgAvatar.loadImageWithPlaceholder(
                avatar,
                ScreenUtils.screenWidth(),
                // placeholder image resource
                R.mipmap.avatar_default
            )
        }
        val fileUrl = model.url
        if (fileUrl != null) {
            // SubsamplingScaleImageView displays large images with pan and zoom; StoryImageLoader
            // does the loading into it.
            val imgStory = view.findViewById<SubsamplingScaleImageView>(R.id.imgStory)
            StoryImageLoader.load(imgStory, fileUrl)
        }
    }

}
