/*
 * Starts the 3D library with a test app id and the GLES backend before each test, then exercises
 * node components and resource loading through the render API. The component test creates a node
 * in a new RenderView's scene and reads set values back, partly through a fresh getComponent
 * lookup. The load test passes builders to loadError, which idles the main looper and returns the
 * error code given to the listener.
 */
package com.huawei.hms.scene.sdk.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.huawei.hms.scene.common.base.error.exception.BaseException;
import com.huawei.hms.scene.math.Vector3;

import host.scene.SceneEngine;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The 3D library started the way the main screen starts it, then driven through its sdk.render API
 * down to the engine stand-in (host.scene.SceneEngine).
 */
@RunWith(RobolectricTestRunner.class)
public class SceneLibraryTest {
    /**
     * Gives each test its own directory, removed afterwards, for the files the load test creates.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application context;

    @Before
    public void startLibrary() throws Exception {
        context = RuntimeEnvironment.getApplication();
        SceneKit.Property property = SceneKit.Property.builder()
            .setAppId("test").setGraphicsBackend(SceneKit.Property.GraphicsBackend.GLES).build();
        // Runs before every test, so every node and load below goes through a library set up with
        // this property.
        SceneKit.getInstance().setProperty(property).initializeSync(context);
    }

    @Test
    public void componentsAddedToANodeKeepWhatIsSet() {
        Node node = new RenderView(context).getScene().createNode("body");

        assertNotNull(node.addComponent(Renderable.descriptor()));
        assertNotNull(node.getComponent(Renderable.descriptor()));

        Animator animator = node.addComponent(Animator.descriptor());
        animator.setSpeed(2f).setInverse(true).setRecycle(true).play("walk");
        assertEquals(2f, animator.getSpeed(), 0f);
        assertTrue(animator.isInverse());
        assertTrue(animator.isRecycle());
        assertEquals("walk", animator.getPlayingAnimation());
        assertEquals(Animator.AnimationStatus.PLAYING, animator.getStatus());
        animator.pause();
        // The status is read through a new lookup, which shows that pause acted on the Animator
        // the node holds.
        assertEquals(Animator.AnimationStatus.PAUSED, node.getComponent(Animator.descriptor()).getStatus());

        RigidBody body = (RigidBody) node.addComponent(RigidBody.descriptor());
        body.setMass(3f).setFriction(0.5f).setKinematic(true).setLinearVelocity(new Vector3(0f, -9.8f, 0f));
        // Reads the values back through the node's lookup rather than through the reference the
        // setters were called on.
        RigidBody again = (RigidBody) node.getComponent(RigidBody.descriptor());
        assertEquals(3f, again.getMass(), 0f);
        assertEquals(0.5f, again.getFriction(), 0f);
        assertTrue(again.isKinematic());
        assertEquals(-9.8f, again.getLinearVelocity().y, 0f);

        node.removeComponent(RigidBody.descriptor());
        // After removal the lookup gives null rather than a default body.
        assertNull(node.getComponent(RigidBody.descriptor()));
    }

    @Test
    public void loadChecksTakeTheErrorPath() throws Exception {
        // A real one-byte file, so the only thing wrong with it is its extension and not whether
        // it exists.
        File wrongExtension = folder.newFile("model.obj");
        Files.write(wrongExtension.toPath(), new byte[] {1});

        // A path in the folder that was never created, a wrong extension, and builders with no uri
        // each end in onException with their own code. Model and Texture share a code when no uri
        // is set.
        assertEquals(300006, loadError(Model.builder().setUri(Uri.fromFile(new File(folder.getRoot(), "missing.glb")))));
        assertEquals(300003, loadError(Model.builder().setUri(Uri.fromFile(wrongExtension))));
        assertEquals(500001, loadError(Model.builder()));
        assertEquals(500001, loadError(Texture.builder()));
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

    private <T extends Resource> int loadError(Resource.Builder<T> builder) {
        // Stays 0 if neither callback runs and becomes -1 on an unexpected success, so either case
        // fails the code comparison.
        int[] code = {0};
        builder.load(context, new Resource.OnLoadEventListener<T>() {
            @Override
            public void onLoaded(T resource) {
                code[0] = -1;
            }

            @Override
            public void onException(Exception e) {
                // The cast relies on failures arriving as BaseException so that their numeric code
                // can be read.
                code[0] = ((BaseException) e).getErrorCode();
            }
        });
        // Idling lets a callback posted to the main looper run before the captured code is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return code[0];
    }
}
