/*
 * Receives a loaded texture for a weakly held render view. It keeps the texture and passes it to
 * the callback, but if the view has been collected or its activity destroyed, it releases the
 * texture immediately instead. Calling destroyTexture releases the kept texture.
 */
package scene

import com.huawei.hms.scene.sdk.render.RenderView
import com.huawei.hms.scene.sdk.render.Resource
import com.huawei.hms.scene.sdk.render.Texture
import java.lang.ref.WeakReference
import util.findActivity
import util.orFalse

class TextureLoader(
    private val viewRef: WeakReference<RenderView>,
    private val loadCallback: (texture: Texture) -> Unit
) :
    Resource.OnLoadEventListener<Texture> {

    private var texture: Texture? = null

    fun destroyTexture() {
        texture?.let {
            Texture.destroy(it)
        }
    }

    override fun onLoaded(texture: Texture) {
        // With the view already collected, the texture is released at once without a callback.
        val view = viewRef.get() ?: run {
            Texture.destroy(texture)
            return
        }

        // When the activity is destroyed, the texture is released and the callback never runs.
        if (view.findActivity()?.isDestroyed.orFalse()) {
            Texture.destroy(texture)
            return
        }

        this.texture = texture

        loadCallback(texture)
    }

    override fun onException(e: Exception) = Unit
}
