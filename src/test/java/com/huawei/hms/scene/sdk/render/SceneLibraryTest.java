package com.huawei.hms.scene.sdk.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.huawei.hms.scene.common.base.error.exception.BaseException;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

import host.scene.SceneEngine;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * The 3D library started the way the main screen starts it, then driven through its sdk.render API
 * down to the engine stand-in (host.scene.SceneEngine).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneLibraryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application context;

    @Before
    public void startLibrary() throws Exception {
        context = RuntimeEnvironment.getApplication();
        SceneKit.Property property = SceneKit.Property.builder()
            .setAppId("test").setGraphicsBackend(SceneKit.Property.GraphicsBackend.GLES).build();
        SceneKit.getInstance().setProperty(property).initializeSync(context);
    }

    /**
     * The full-screen model path of app/scene/SceneController (which waits for the app's shared
     * helpers), driven through RenderView: camera, model, environment textures, turn, release.
     */
    @Test
    public void modelScreenPath() throws Exception {
        RenderView view = new RenderView(context);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf((SurfaceView) view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        Scene scene = view.getScene();
        Node cameraNode = scene.createNode("mainCameraNode");
        cameraNode.addComponent(Camera.descriptor()).setFOV(60f).setActive(true);
        cameraNode.getComponent(Transform.descriptor()).setPosition(new Vector3(0f, 0f, 30f));

        File file = folder.newFile("model.glb");
        try (InputStream in = getClass().getResourceAsStream("/scene/model.glb")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        List<Resource> loaded = new ArrayList<>();
        Model.builder().setUri(Uri.fromFile(file)).load(context, listener(loaded));
        Texture.builder().setUri(Uri.parse("render/forest/output_specular.dds")).load(context, listener(loaded));
        Texture.builder().setUri(Uri.parse("render/forest/output_diffuse.dds")).load(context, listener(loaded));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, loaded.size());

        Node node = scene.createNodeFromModel((Model) loaded.get(0));
        node.getComponent(Transform.descriptor()).setScale(new Vector3(1.2f, 1.2f, 1.2f));
        node.traverseDescendants(child -> child.getComponent(Renderable.descriptor()).setCastShadow(true));
        scene.setSpecularEnvTexture((Texture) loaded.get(1)).setDiffuseEnvTexture((Texture) loaded.get(2));
        node.getComponent(Transform.descriptor()).rotate(new Quaternion(Vector3.UP, 0.01f));

        Node camera = scene.getActiveCameraNode();
        assertEquals(30f, camera.getComponent(Transform.descriptor()).getPosition().z, 0f);
        assertEquals(60f, camera.getComponent(Camera.descriptor()).getFOV(), 0f);
        assertEquals(1.2f, node.getComponent(Transform.descriptor()).getScale().x, 0f);
        assertTrue(node.getChildren().get(0).getComponent(Renderable.descriptor()).isShadowCaster());
        assertEquals(((Texture) loaded.get(1)).getHandle(), SceneEngine.value(scene.getHandle(), "radiance"));
        assertEquals(((Texture) loaded.get(2)).getHandle(), SceneEngine.value(scene.getHandle(), "irradiance"));
        assertTrue(node.getComponent(Transform.descriptor()).getRotation().w < 1f);

        view.destroy();
        Model.destroy((Model) loaded.get(0));
        assertFalse(SceneEngine.isLive(scene.getHandle()));
        assertFalse(SceneEngine.isLive(((Model) loaded.get(0)).getHandle()));
    }

    @Test
    public void animatorAndRigidBodyKeepWhatIsSet() {
        Node node = new RenderView(context).getScene().createNode("body");

        Animator animator = node.addComponent(Animator.descriptor());
        animator.setSpeed(2f).setInverse(true).setRecycle(true).play("walk");
        assertEquals(2f, animator.getSpeed(), 0f);
        assertTrue(animator.isInverse());
        assertTrue(animator.isRecycle());
        assertEquals("walk", animator.getPlayingAnimation());
        assertEquals(Animator.AnimationStatus.PLAYING, animator.getStatus());
        animator.pause();
        assertEquals(Animator.AnimationStatus.PAUSED, node.getComponent(Animator.descriptor()).getStatus());

        RigidBody body = (RigidBody) node.addComponent(RigidBody.descriptor());
        body.setMass(3f).setFriction(0.5f).setKinematic(true).setLinearVelocity(new Vector3(0f, -9.8f, 0f));
        RigidBody again = (RigidBody) node.getComponent(RigidBody.descriptor());
        assertEquals(3f, again.getMass(), 0f);
        assertEquals(0.5f, again.getFriction(), 0f);
        assertTrue(again.isKinematic());
        assertEquals(-9.8f, again.getLinearVelocity().y, 0f);

        node.removeComponent(RigidBody.descriptor());
        assertNull(node.getComponent(RigidBody.descriptor()));
    }

    @Test
    public void modelLoadChecksTakeTheErrorPath() throws Exception {
        File wrongExtension = folder.newFile("model.obj");
        Files.write(wrongExtension.toPath(), new byte[] {1});

        assertEquals(300006, loadError(new File(folder.getRoot(), "missing.glb")));
        assertEquals(300003, loadError(wrongExtension));
    }

    private static <T extends Resource> Resource.OnLoadEventListener<T> listener(List<Resource> loaded) {
        return new Resource.OnLoadEventListener<T>() {
            @Override
            public void onLoaded(T resource) {
                loaded.add(resource);
            }

            @Override
            public void onException(Exception e) {
                throw new AssertionError(e);
            }
        };
    }

    private int loadError(File file) {
        int[] code = {0};
        Model.builder().setUri(Uri.fromFile(file)).load(context, new Resource.OnLoadEventListener<Model>() {
            @Override
            public void onLoaded(Model model) {
                code[0] = -1;
            }

            @Override
            public void onException(Exception e) {
                code[0] = ((BaseException) e).getErrorCode();
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return code[0];
    }
}
