/*
 * Drives a full-screen view that shows a name text and a 3D model rendered through
 * SceneController. Each bind applies whichever model fields are present, in order.
 */
package fullscreen.presenter

import android.widget.TextView
import app.pair.ValuePairModel
import app.scene.SceneController
import com.huawei.hms.scene.sdk.render.RenderView
import com.dallelix.ceres.R
import com.dallelix.ceres.fullscreen.mvp.view.FullScreenContentView
import mvp.base.BasePresenter

class FullScreenContentPresenter(view: FullScreenContentView) :
    BasePresenter<FullScreenContentView, ValuePairModel>(view) {

    /**
     * Created lazily, but first touched in init, so the scene is set up when the presenter is
     * built.
     */
    val renderer by lazy { SceneController(view.findViewById(R.id.renderView)) }

    init {
        renderer.setupScene()
    }

    override fun bindModel(model: ValuePairModel) {
        model.first?.let {
            view.findViewById<TextView>(R.id.textDigitalName).text = it
        }
        model.second?.let {
            view.findViewById<RenderView>(R.id.renderView).resume()
            renderer.loadModel(it, 1.2f)
            renderer.loadEnvironmentTextures()
            renderer.startRotation()
        }
        // Any non-null enabled value, true or false, releases the renderer, even right after a
        // model was loaded above.
        model.enabled?.let {
            renderer.release()
        }
    }
}
