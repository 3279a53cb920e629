/*
 * Shows the header of a details screen: name and blockchain labels, plus either a flat image or a
 * 3D model in a RenderView. In render mode, the image URL is downloaded first and the download
 * callback hands the result to the renderer; a modelUrl in the model goes to the renderer
 * directly. sourceUrl holds the last URL given to the renderer and is what the check button opens
 * full screen.
 */
package app.melbelor

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.scene.SceneController
import com.huawei.hms.scene.sdk.render.RenderView
import com.dallelix.ceres.R
import com.dallelix.ceres.download.CeresDownload
import com.dallelix.ceres.fullscreen.activity.FullScreenActivity
import com.dallelix.ceres.melbelor.mvp.view.MelbeLorDetailsHeaderView
import image.loader.loadImage
import app.melbelor.model.MelbeLorDetailsHeaderModel
import mvp.base.BasePresenter
import util.dpToPx
import util.orFalse

class MelbeLorDetailsHeaderPresenter(view: MelbeLorDetailsHeaderView) :
    BasePresenter<MelbeLorDetailsHeaderView, MelbeLorDetailsHeaderModel>(view) {

    /**
     * Built only when a render-mode model is bound; a null callback url is ignored, which leaves
     * the progress bar showing.
     */
    private val downloader by lazy { CeresDownload(view.context) {
            url ->
        // The downloaded file is rendered as a 3D model
        url?.let {
            sourceUrl = it
            showRenderer(it)
        }
    } }

    private val renderer by lazy { view.findViewById<RenderView>(R.id.renderDigital).run {
        SceneController(this)
    } }

    private var sourceUrl: String? = null

    init {
        // Forces the lazy SceneController at construction, so the scene is set up before any bind
        // can load a model.
        renderer.setupScene()
    }

    override fun bindModel(model: MelbeLorDetailsHeaderModel) {
        model.name?.let {
            view.findViewById<TextView>(R.id.textName).text = it
        }
        model.blockchain?.let {
            view.findViewById<TextView>(R.id.textBlockchain).text = it
        }
        model.imageUrl?.let {
            // A null isRenderModel counts as false and takes the flat image path, loading with 12f
            // converted from dp to pixels.
            if (model.isRenderModel.orFalse()) {
                view.findViewById<ProgressBar>(R.id.barLoading).visibility = View.VISIBLE
                downloader.start(it)
            } else {
                view.findViewById<ImageView>(R.id.imgDigital).loadImage(it, 12f.dpToPx())
                view.findViewById<ImageView>(R.id.imgCheck).visibility = View.GONE
            }
        }
        // Handled after imageUrl, so when both are set the model loads now and a later download
        // callback may replace sourceUrl and load again.
        model.modelUrl?.let {
            sourceUrl = it
            showRenderer(it)
        }
        // Rebound on every bind; sourceUrl is read at tap time, so a tap before any model has
        // loaded does nothing, while the name comes from the model of this bind.
        view.findViewById<ImageView>(R.id.imgCheck).setOnClickListener {
            sourceUrl?.let {
                FullScreenActivity.start(view.context, it, model.name.orEmpty())
            }
        }
    }

    private fun showRenderer(url: String) {
        // Hides the flat image and the spinner, then resumes the RenderView before loading,
        // lighting and rotating the model.
        view.findViewById<ImageView>(R.id.imgDigital).visibility = View.GONE
        view.findViewById<ProgressBar>(R.id.barLoading).visibility = View.GONE
        with(view.findViewById<RenderView>(R.id.renderDigital)) {
            resume()
            renderer.apply {
                loadModel(url)
                loadEnvironmentTextures()
                startRotation()
            }
        }
    }

}
