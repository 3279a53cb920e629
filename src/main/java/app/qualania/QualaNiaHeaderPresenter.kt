/*
 * Binds a DigitalItemModel to a header that shows either a 3D scene in a RenderView or a plain
 * image. Content arrives by two paths: a blockchain URL loads straight away, and for pinned items
 * a CeresDownload fetches the file and hands its URL to the same loadContent routine.
 * SceneController is built and set up when the presenter is created, before any bind. The optional
 * flags then resume or pause the animation, or release the download and scene.
 */
package app.qualania

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.scene.SceneController
import com.huawei.hms.scene.sdk.render.RenderView
import com.dallelix.ceres.R
import com.dallelix.ceres.oblevan.mvp.item.view.QualaNiaHeaderView
import com.dallelix.ceres.download.CeresDownload
import image.loader.loadImage
import model.DigitalItemModel
import mvp.base.BasePresenter
import util.dpToPx
import util.isTrue

class QualaNiaHeaderPresenter(view: QualaNiaHeaderView) :
    BasePresenter<QualaNiaHeaderView, DigitalItemModel>(view) {

    /**
     * Created on first use; the callback ignores a null URL, so a failed download leaves the
     * loading bar visible.
     */
    private val download by lazy {
        CeresDownload(view.context) { contentUrl ->
            if (contentUrl != null) {
                loadContent(contentUrl)
            }
        }
    }

    private val render by lazy { SceneController(view.findViewById(R.id.renderDigital)) }

    /**
     * Reading render here forces its lazy creation, so the scene is set up before the first
     * bindModel call.
     */
    init {
        render.setupScene()
    }

    override fun bindModel(model: DigitalItemModel) {
        val contentUrl = model.blockchain
        if (contentUrl != null) {
            loadContent(contentUrl)
        }
        val fileId = model.id
        if (fileId != null) {
            // This runs after the blockchain branch, so a pinned item with a blockchain URL shows
            // the bar again after loadContent has hidden it.
            if (isTrue(model.pinnedFlag)) {
                download.start(fileId)
                val barLoading = view.findViewById<ProgressBar>(R.id.barLoading)
                barLoading.isVisible = true
            } else {
                val imgDigital = view.findViewById<ImageView>(R.id.imgDigital)
                // The second argument is 12 dp converted to pixels for the current screen.
                imgDigital.loadImage(fileId, 12f.dpToPx())

                val barLoading = view.findViewById<ProgressBar>(R.id.barLoading)
                barLoading.isGone = true
            }
        }
        val name = model.name
        if (name != null) {
            val textName = view.findViewById<TextView>(R.id.textName)
            textName.text = name
        }
        val imageUrl = model.imageUrl
        if (imageUrl != null) {
            val textAmount = view.findViewById<TextView>(R.id.textAmount)
            textAmount.text = imageUrl
        }
        // The flags act as triggers: any non-null value runs the action.
        val enabledFlag = model.enabledFlag
        if (enabledFlag != null) {
            val renderDigital = view.findViewById<RenderView>(R.id.renderDigital)
            renderDigital.resume()
            render.resumeAnimation()
        }
        // When enabledFlag and checkedFlag are both set, the resume runs first and this pause
        // second, so the scene ends paused.
        val checkedFlag = model.checkedFlag
        if (checkedFlag != null) {
            val renderDigital = view.findViewById<RenderView>(R.id.renderDigital)
            renderDigital.pause()
            render.pauseAnimation()
        }
        // Checked last, so a release here follows any resume or pause above.
        val lockedFlag = model.lockedFlag
        if (lockedFlag != null) {
            stopDownload()
        }
    }

    /**
     * Unregisters the download callback and releases the scene controller.
     */
    fun stopDownload() {
        download.unRegister()
        render.release()
    }

    /**
     * Hides the bar and resumes the view before loading, then loads the model, its environment
     * textures and starts rotation in that order.
     */
    private fun loadContent(contentUrl: String) {
        val barLoading = view.findViewById<ProgressBar>(R.id.barLoading)
        barLoading.isGone = true

        val renderDigital = view.findViewById<RenderView>(R.id.renderDigital)
        renderDigital.resume()

        render.loadModel(contentUrl)
        render.loadEnvironmentTextures()
        render.startRotation()
    }

}
