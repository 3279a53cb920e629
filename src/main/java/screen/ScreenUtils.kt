package screen

import android.content.res.Resources
import util.dpToPx

/**
 * Sizes in pixels of this screen for the images of the lists.
 */
object ScreenUtils {

    fun screenWidth(): Float = Resources.getSystem().displayMetrics.widthPixels.toFloat()

    /** Corner radius of a collection image. */
    fun imageRadius(): Float = 8f.dpToPx()

    fun imageSize(): Float = screenWidth()

    fun avatarSize(): Float = 50f.dpToPx()

    /**
     * Half the edge makes the avatar round: at density 2 it is 100px wide with a 50px radius.
     */
    fun avatarRadius(): Float = avatarSize() / 2
}
