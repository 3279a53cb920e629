/*
 * Handles asynchronous model load results for a render view that it holds only weakly. If the view
 * has been collected or its activity destroyed, the model is released at once. Otherwise the model
 * is kept, and a node is created at the origin with uniform scale. Shadows are enabled on every
 * descendant, and the first animation, if any, loops forward. Calling destroyModel releases the
 * kept model.
 */
package scene

import com.huawei.hms.scene.math.Vector3
import com.huawei.hms.scene.sdk.render.Animator
import com.huawei.hms.scene.sdk.render.Model
import com.huawei.hms.scene.sdk.render.Node
import com.huawei.hms.scene.sdk.render.RenderView
import com.huawei.hms.scene.sdk.render.Renderable
import com.huawei.hms.scene.sdk.render.Resource
import com.huawei.hms.scene.sdk.render.Transform
import java.lang.ref.WeakReference
import util.findActivity
import util.orFalse

/**
 * The scale is read only inside onLoaded, so changing it later does not rescale a node that
 * already exists.
 */
internal class ModelLoader(
    private val viewRef: WeakReference<RenderView>,
    var scale: Float = 1f
) :
    Resource.OnLoadEventListener<Model> {

    private var model: Model? = null

    /**
     * This stays null until a load succeeds, including when the view was gone or the activity
     * destroyed.
     */
    var node: Node? = null
        private set

    /**
     * This does nothing if no load has succeeded yet.
     */
    fun destroyModel() {
        model?.let {
            Model.destroy(it)
        }
    }

    override fun onLoaded(model: Model) {
        // If the view is gone, the loaded model is released at once instead of being stored.
        val view = viewRef.get() ?: run {
            Model.destroy(model)
            return
        }

        // A destroyed host activity also causes the model to be released rather than attached to
        // the scene.
        if (view.findActivity()?.isDestroyed.orFalse()) {
            Model.destroy(model)
            return
        }

        this.model = model
        node = view.scene.createNodeFromModel(model).apply {
            getComponent(Transform.descriptor()).apply {
                setPosition(Vector3(0f, 0f, 0f))
                setScale(Vector3(this@ModelLoader.scale, this@ModelLoader.scale, this@ModelLoader.scale))
            }
            traverseDescendants {
                it.enableShadows()
            }
            // This runs only when the model carries animations; it plays index 0 at normal speed,
            // forward and looping.
            getComponent(Animator.descriptor())?.takeIf { it.animations.isNotEmpty() }?.apply {
                setInverse(false)
                setRecycle(true)
                setSpeed(1f)
                play(animations[0])
            }
        }
    }

    /**
     * Load failures are ignored, so the node stays null.
     */
    override fun onException(e: Exception) = Unit

    companion object {
        private fun Node.enableShadows() =
            getComponent(Renderable.descriptor())?.let {
                it.setCastShadow(true)
                it.setReceiveShadow(true)
            }
    }
}
