/*
 * Builds a 3D scene in one RenderView: a camera and point light, environment textures, a loaded
 * model and a spin animation. The loaders hold the view only weakly and hand their results to the
 * scene. The spin reads the model node from the model loader, so it has an effect only once a
 * model has loaded. release stops the animator before destroying the view, the loaders and the
 * pooled resources.
 */
package app.scene

import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.view.doOnLayout
import com.huawei.hms.scene.math.Quaternion
import com.huawei.hms.scene.math.Vector3
import com.huawei.hms.scene.sdk.render.Camera
import com.huawei.hms.scene.sdk.render.Light
import com.huawei.hms.scene.sdk.render.Model
import com.huawei.hms.scene.sdk.render.RenderView
import com.huawei.hms.scene.sdk.render.ResourceFactory
import com.huawei.hms.scene.sdk.render.Texture
import com.huawei.hms.scene.sdk.render.Transform
import scene.ModelLoader
import scene.TextureLoader
import java.io.File
import java.lang.ref.WeakReference

class SceneController(val renderView: RenderView) {

  private var animator: ValueAnimator? = null

  /**
   * Lazy, so each loader is created only when something first touches it, and release touches all
   * of them.
   */
  private val skyBoxLoader by lazy {
    TextureLoader(WeakReference(renderView)) { texture: Texture -> renderView.scene.setSkyBoxTexture(texture) }
  }
  private val specularLoader by lazy {
    TextureLoader(WeakReference(renderView)) { texture: Texture -> renderView.scene.setSpecularEnvTexture(texture) }
  }
  private val diffuseLoader by lazy {
    TextureLoader(WeakReference(renderView)) { texture: Texture -> renderView.scene.setDiffuseEnvTexture(texture) }
  }
  private val modelLoader by lazy { ModelLoader(WeakReference(renderView)) }

  fun pauseAnimation() {
    animator?.pause()
  }

  fun resumeAnimation() {
    animator?.resume()
  }

  fun release() {
    // Cancelling first stops update callbacks from rotating a model that the following lines
    // destroy.
    animator?.cancel()
    renderView.destroy()
    modelLoader.destroyModel()
    skyBoxLoader.destroyTexture()
    diffuseLoader.destroyTexture()
    specularLoader.destroyTexture()
    // Runs last, after every loader has given back its resource.
    ResourceFactory.getInstance().gc()
  }

  //---------------------------------------------------------------------------
  // LOAD RESOURCES
  //---------------------------------------------------------------------------

  fun loadModel(filePath: String, scale: Float = 1f) {
    // Stored before loading begins, so the loader already holds it when the model arrives.
    modelLoader.scale = scale
    Model.builder()
      .setUri(Uri.fromFile(File(filePath)))
      .load(renderView.context, modelLoader)
  }

  fun loadEnvironmentTextures() {
    Texture.builder()
      .setUri(Uri.parse("render/forest/output_specular.dds"))
      .load(renderView.context, specularLoader)
    Texture.builder()
      .setUri(Uri.parse("render/forest/output_diffuse.dds"))
      .load(renderView.context, diffuseLoader)
  }

  //---------------------------------------------------------------------------
  // ANIMATE MODEL
  //---------------------------------------------------------------------------

  fun startRotation() {

    // Cancels any earlier spin so that two animators never rotate the same node at once.
    animator?.cancel()
    animator = ValueAnimator.ofFloat(0f, 360f).apply {
      duration = 2000
      // Each cycle lasts two seconds after a one-second first delay, and the cycles repeat without
      // end.
      startDelay = 1000

      repeatMode = ValueAnimator.REVERSE
      repeatCount = ValueAnimator.INFINITE
      // The animated value is not read. Every update applies the same fixed turn about the up
      // axis, so the rotation builds up frame by frame.
      addUpdateListener {
        modelLoader.node
          ?.getComponent(Transform.descriptor())
          ?.rotate(Quaternion(Vector3.UP, 0.01f))
      }
    }
    animator?.start()
  }

  //---------------------------------------------------------------------------
  // SETUP SCENE
  //---------------------------------------------------------------------------

  fun setupScene() {
    // Without a WindowManager the method returns before creating any camera or light.
    val windowManager =
      renderView.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        ?: return
    // The display metrics set the camera aspect until the render view is laid out; then its own
    // size does, as the headers' views are square.
    val display = DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }

    val cameraNode = renderView.scene.createNode("mainCameraNode")
    val mainCamera: Camera = cameraNode.addComponent(Camera.descriptor())
    mainCamera.setProjectionMode(Camera.ProjectionMode.PERSPECTIVE)
    mainCamera.setNearClipPlane(0.1f)
    mainCamera.setFarClipPlane(1000f)
    mainCamera.setFOV(60f)
    // For example, a 1080 by 2340 display gives 1080/2340, about 0.46, until layout.
    mainCamera.setAspect(display.widthPixels.toFloat() / display.heightPixels)
    // Runs at once if the view is already laid out, otherwise after layout. The height check
    // avoids a zero divisor, and a 500 by 500 view sets the aspect to 1.0.
    renderView.doOnLayout { if (it.height > 0) mainCamera.setAspect(it.width.toFloat() / it.height) }
    mainCamera.setActive(true)
    cameraNode.getComponent(Transform.descriptor()).setPosition(Vector3(0f, 0f, 30f))

    val lightNode = renderView.scene.createNode("mainLightNode")
    val mainLight: Light = lightNode.addComponent(Light.descriptor())
    // A white point light at unit intensity, placed off-axis at (3, 3, 3) and casting no shadows.
    mainLight.setType(Light.Type.POINT)
    mainLight.setColor(Vector3(1f, 1f, 1f))
    mainLight.setIntensity(1f)
    mainLight.setCastShadow(false)
    lightNode.getComponent(Transform.descriptor()).setPosition(Vector3(3f, 3f, 3f))
  }
}
