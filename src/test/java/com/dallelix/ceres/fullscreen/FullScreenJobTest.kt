/*
 * Checks that FullScreenActivity loads the .glb model named by its path extra, sets up the camera,
 * both lighting maps and a shadowed model node, keeps turning the model on the main looper, and
 * releases the scene only when it is destroyed. SceneKit is initialised and the model is copied
 * from test resources into the cache before the activity is built, because the activity only takes
 * a file path. The SurfaceView's fake holder does not call its callbacks by itself, so
 * surfaceCreated is fired by hand. After that, scene objects are reached through SceneEngine
 * handles.
 */
package com.dallelix.ceres.fullscreen

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.view.SurfaceView
import com.dallelix.ceres.R
import com.dallelix.ceres.fullscreen.activity.FullScreenActivity
import com.huawei.hms.scene.math.Vector3
import com.huawei.hms.scene.sdk.render.Camera
import com.huawei.hms.scene.sdk.render.RenderView
import com.huawei.hms.scene.sdk.render.Renderable
import com.huawei.hms.scene.sdk.render.SceneKit
import com.huawei.hms.scene.sdk.render.Transform
import host.scene.SceneEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSurfaceView
import java.io.File
import java.time.Duration

/** A collection's model shown full screen, turning, and released on leaving. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullScreenJobTest {

    @Test
    fun modelIsShownTurningAndReleasedOnLeaving() {
        val context = RuntimeEnvironment.getApplication()
        SceneKit.getInstance().initializeSync(context)
        val model = File(context.cacheDir, "model.glb")
        // The !! fails the test right away if the resource is missing from the test classpath.
        javaClass.getResourceAsStream("/scene/model.glb")!!.use { input -> model.outputStream().use { input.copyTo(it) } }

        val intent = Intent(context, FullScreenActivity::class.java)
            .putExtra("digitalPath", model.path).putExtra("digitalName", "Forest")
        // setup runs the activity through create, start and resume, so its views are laid out
        // before the surface is created.
        val controller = Robolectric.buildActivity(FullScreenActivity::class.java, intent).setup()
        val view = controller.get().findViewById<RenderView>(R.id.renderView)
        val holder = (shadowOf(view as SurfaceView) as ShadowSurfaceView).fakeSurfaceHolder
        // Every callback the activity registered receives the same fake holder, just as a real
        // surface would report itself.
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        // Runs the main-thread work queued by the surface callbacks, including the scene setup.
        shadowOf(Looper.getMainLooper()).idle()

        val scene = view.scene
        val camera = scene.activeCameraNode
        // A delta of 0 requires these camera values to be exact.
        assertEquals(30f, camera.getComponent(Transform.descriptor()).position.z, 0f)
        assertEquals(60f, camera.getComponent(Camera.descriptor()).fov, 0f)
        // The screen is taller than wide; the camera takes the view's own shape
        assertEquals(view.width.toFloat() / view.height, camera.getComponent(Camera.descriptor()).aspect, 0.001f)
        // The two lighting maps must exist and still be live while the screen is up.
        assertTrue(SceneEngine.isLive(SceneEngine.value(scene.handle, "radiance") as Long))
        assertTrue(SceneEngine.isLive(SceneEngine.value(scene.handle, "irradiance") as Long))

        // The model's node is looked up by an entity named after its file.
        val node = scene.findNodeByHandle(SceneEngine.entity(scene.handle, "model.glb"))
        assertEquals(1.2f, node.getComponent(Transform.descriptor()).scale.x, 0f)
        // single() fails if the loaded node has anything other than exactly one child.
        val mesh = node.children.single().getComponent(Renderable.descriptor())
        assertTrue(mesh.isShadowCaster && mesh.isShadowReceiver)

        // The node starts unrotated; the rotation animator turns it a step each frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A quaternion with w = 1 has no rotation. Because w = cos(θ/2), a value below 0.99 means
        // the model has turned by more than about 16 degrees over the three simulated seconds.
        assertTrue(node.getComponent(Transform.descriptor()).rotation.w < 0.99f)
        assertEquals("Forest", controller.get().findViewById<TextView>(R.id.textDigitalName).text)

        // A dialog over it pauses the screen and leaves the model in place; back releases it once
        controller.pause().resume()
        // After a pause and resume, both the scene and the model node must survive.
        assertTrue(SceneEngine.isLive(scene.handle) && SceneEngine.isLive(node.handle))
        controller.pause().stop().destroy()
        // Only the full pause, stop and destroy sequence frees the scene handle.
        assertFalse(SceneEngine.isLive(scene.handle))
    }
}
