package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.api.impl.render.defaults.DefaultSceneApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.api.render.ISceneApi;
import com.huawei.hms.scene.api.render.model.PosePair;
import com.huawei.hms.scene.common.base.error.exception.OperationException;
import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Vector4;
import com.huawei.hms.scene.sdk.render.model.Time;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A scene encapsulates the surfaces, geometry, objects and lighting that is rendered on the screen.
 */
public class Scene {
    /**
     * Static state is shared by every scene in the process.
     */
    private static final Logger logger = Logger.withTag("RenderFoundation");
    private final long handle;
    /**
     * The list is not synchronised. Listeners may be added and dispatched only from one thread, or
     * dispatch can throw ConcurrentModificationException.
     */
    private List<OnUpdateEventListener> updateListeners = new ArrayList<>();

    /**
     * The API is resolved once, at class initialisation, and never retried. If SceneKit is
     * unavailable at that moment, every later call uses the default implementation.
     */
    public static class SceneApiHolder {
        private static final ISceneApi api;

        static {
            IRenderApiCreator apiCreator = (IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator();
            ISceneApi sceneApi = null;
            try {
                // A missing creator or a remote failure both fall through to the null check below.
                sceneApi = apiCreator != null ? apiCreator.createSceneApi() : null;
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            if (sceneApi == null) {
                Scene.getLogger().error("failed to create scene api, SceneKit module is not ready");
                // Falling back to the default implementation keeps every Scene method from hitting
                // a null API.
                sceneApi = new DefaultSceneApi();
            }
            api = sceneApi;
        }

        public static ISceneApi getApi() {
            return api;
        }
    }

    /**
     * Keeps exactly one Scene object per native handle. The map is a plain HashMap, so it is not
     * thread-safe.
     */
    public static class SceneCache {
        private final Map<Long, Scene> scenesByHandle = new HashMap<>();

        private SceneCache() {
        }

        /**
         * Get or create a scene object with native handle.
         * Because a handle is only allowed to be mapped to one java level object,
         * So use scene cache to get scene.
         * 
         * @param handle scene native handle
         * @return scene
         */
        public Scene getOrCreate(long handle) {
            // Handle 0 means there is no scene, so null is returned and nothing is cached.
            if (handle == 0) {
                return null;
            }
            if (scenesByHandle.containsKey(handle)) {
                return scenesByHandle.get(handle);
            }
            Scene scene = new Scene(handle);
            scenesByHandle.put(handle, scene);
            return scene;
        }

        /**
         * Remove scene from the cache.
         * 
         * @param scene scene
         */
        public void remove(Scene scene) {
            // Only the Java mapping is dropped here. A later getOrCreate with the same handle
            // yields a new Scene object.
            scenesByHandle.remove(scene.getHandle());
        }

        public static final class SceneCacheHolder {
            private static final SceneCache instance = new SceneCache();

            public static SceneCache getInstance() {
                return instance;
            }
        }
    }

    private Scene(long handle) {
        this.handle = handle;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static ISceneApi getSceneApi() {
        return SceneApiHolder.getApi();
    }

    public static SceneCache getSceneCache() {
        return SceneCache.SceneCacheHolder.getInstance();
    }

    public long getHandle() {
        return handle;
    }

    /**
     * Notify all registered update listeners.
     *
     * @param time time info
     */
    public void dispatchUpdate(Time time) {
        for (OnUpdateEventListener updateEventListener : updateListeners) {
            updateEventListener.onUpdate(time);
        }
    }

    /**
     * Get the active camera node.
     * The active camera is the current camera for rendering with this Surface.
     * If more than one camera node is found, the first camera node would be returned.
     * 
     * @return the active camera node
     */
    public Node getActiveCameraNode() {
        // If the remote call fails, the handle stays 0 and the node cache returns its result for
        // 0.
        long nodeHandle = 0;
        try {
            nodeHandle = SceneApiHolder.getApi().getActiveCameraNode(handle);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Node.getNodeCache().getOrCreate(nodeHandle);
    }

    /**
     * Clear the environmental diffuse texture of the scene.
     * 
     * @return the scene self
     */
    public Scene clearDiffuseEnvTexture() {
        try {
            SceneApiHolder.getApi().clearDiffuseEnvTexture(handle);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Clear the environmental skybox texture of the scene.
     * 
     * @return the scene self
     */
    public Scene clearSkyBoxTexture() {
        try {
            SceneApiHolder.getApi().clearSkyBoxTexture(handle);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Clear the environmental specular texture of the scene.
     * 
     * @return the scene self
     */
    public Scene clearSpecularEnvTexture() {
        try {
            SceneApiHolder.getApi().clearSpecularEnvTexture(handle);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Create a scene node and add it to this scene.
     * 
     * @return newly added scene node
     */
    public Node createNode() {
        long nodeHandle = 0;
        try {
            // The empty name is passed for an unnamed node. A remote failure leaves the handle at
            // 0.
            nodeHandle = SceneApiHolder.getApi().createNode(handle, "");
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Node.getNodeCache().getOrCreate(nodeHandle);
    }

    /**
     * Create a scene node and add it to this scene, using the built-in model.
     * 
     * @param model a built-in criterion model that has completed the load
     * @return newly added scene node
     */
    public Node createNodeFromModel(Model model) {
        Assertion.assertNotNull(model, new ParamsException(500001, "model can not be null"));
        long nodeHandle = 0;
        try {
            nodeHandle = SceneApiHolder.getApi().createNodeFromModel(handle, model.getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Node.getNodeCache().getOrCreate(nodeHandle);
    }

    /**
     * Destroys  the node from this scene.
     * 
     * @param node scene node to be destroyed
     * @return the scene self
     */
    public Scene destroyNode(Node node) {
        Assertion.assertNotNull(node, new ParamsException(500001, "node can not be null"));
        try {
            SceneApiHolder.getApi().destroyNode(handle, node.getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        // The node is removed from the cache even when the remote destroy failed, so the Java
        // mapping and the native state can disagree.
        Node.getNodeCache().remove(node);
        return this;
    }

    /**
     * Find the node in this scene by node native handle.
     * 
     * @param handle native handle of the node
     * @return node
     */
    public Node findNodeByHandle(long handle) {
        // The argument handle shadows the field, so this.handle is the scene's handle.
        long nodeHandle = 0;
        try {
            nodeHandle = SceneApiHolder.getApi().findNodeByHandle(this.handle, handle);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Node.getNodeCache().getOrCreate(nodeHandle);
    }

    /**
     * Get the light nodes in this scene.
     * 
     * @return  list of all light nodes
     */
    public List<Node> getLightNodes() {
        // An empty array means a remote failure yields an empty list rather than null.
        long[] lightNodes = new long[0];
        try {
            lightNodes = SceneApiHolder.getApi().getLightNodes(handle);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        List<Node> arrayList = new ArrayList<>();
        for (long nodePtr : lightNodes) {
            arrayList.add(Node.getNodeCache().getOrCreate(nodePtr));
        }
        return arrayList;
    }

    /**
     * Gets animation pose information on the node.
     *
     * @param node node
     * @return animation pose information on the node
     */
    public Map<String, Float> getPoseInfo(Node node) {
        Assertion.assertNotNull(node, new ParamsException(500001, "node can not be null"));
        // If the remote call fails part way through the loop, the pairs already copied are kept
        // and the map is returned partially filled.
        Map<String, Float> map = new HashMap<>(0);
        try {
            for (PosePair posePair : SceneApiHolder.getApi().getPoseInfo(handle, node.getHandle())) {
                // A duplicate pose name keeps the last weight seen.
                map.put(posePair.getName(), posePair.getWeight());
            }
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return map;
    }

    /**
     * Whether the node has animation pose set.
     * 
     * @param node node
     * @return  true for having pose
     */
    public boolean hasPose(Node node) {
        // false is returned if the remote call fails.
        Assertion.assertNotNull(node, new ParamsException(500001, "node can not be null"));
        boolean hasPose = false;
        try {
            hasPose = SceneApiHolder.getApi().hasPose(handle, node.getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return hasPose;
    }

    /**
     * Set the background texture of the scene.
     * Only supported with the GLES graphics backend.
     * 
     * @param texture background texture
     * @return the scene self
     */
    public Scene setBackground(Texture texture) {
        // Background can be just set when GraphicsBackend is GLES
        SceneKit.Property.GraphicsBackend graphicsBackend = SceneKit.getInstance().getProperty().getGraphicsBackend();
        // Any non-GLES backend throws OperationException before the texture is checked. A null
        // texture on such a backend therefore reports the backend error, not the parameter error.
        if (graphicsBackend == SceneKit.Property.GraphicsBackend.GLES) {
            Assertion.assertNotNull(texture, new ParamsException(500001, "texture can not be null"));
            try {
                SceneApiHolder.getApi().setBackground(handle, texture.getHandle());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            return this;
        }
        throw new OperationException(400002, "api is not support vulkan");
    }

    /**
     * Set the transform of the scene background.
     * Only supported with the GLES graphics backend.
     * 
     * @param transform the background transform
     * @return the scene self
     */
    public Scene setBackgroundTransform(Vector4 transform) {
        // Background transform can be just set when GraphicsBackend is GLES
        SceneKit.Property.GraphicsBackend graphicsBackend = SceneKit.getInstance().getProperty().getGraphicsBackend();
        // The same backend gate applies as in setBackground, again checked before the null test.
        if (graphicsBackend == SceneKit.Property.GraphicsBackend.GLES) {
            Assertion.assertNotNull(transform, new ParamsException(500001, "transform can not be null"));
            try {
                SceneApiHolder.getApi().setBackgroundTransform(handle, transform);
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            return this;
        }
        throw new OperationException(400002, "api is not support vulkan");
    }

    /**
     * Set the environmental diffuse texture of the scene.
     * 
     * @param texture environment diffuse texture descriptor
     * @return  the scene self
     */
    public Scene setDiffuseEnvTexture(Texture texture) {
        Assertion.assertNotNull(texture, new ParamsException(500001, "texture can not be null"));
        try {
            SceneApiHolder.getApi().setDiffuseEnvTexture(handle, texture.getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Enable or disable mirroring for the scene.
     * 
     * @param enabled true for open the scene mirror
     * @return the scene self
     */
    public Scene setMirror(boolean enabled) {
        try {
            SceneApiHolder.getApi().setMirror(handle, enabled);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the animation pose weight corresponding to the model.
     * 
     * @param node model node to set the pose
     * @param weightMap animation pose weight mapping
     * @return  the scene self
     */
    public Scene setPoseWeights(Node node, Map<String, Float> weightMap) {
        Assertion.assertNotNull(node, new ParamsException(500001, "node can not be null"));
        try {
            ArrayList<PosePair> arrayList = new ArrayList<>();
            // Each weight is unboxed with floatValue, so a null value throws NullPointerException
            // while the list is being built.
            for (String str : weightMap.keySet()) {
                arrayList.add(new PosePair(str, weightMap.get(str).floatValue()));
            }
            // The whole list is sent in a single call, so no remote update happens until every
            // entry has been converted.
            SceneApiHolder.getApi().setPoseWeights(handle, node.getHandle(), arrayList);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Assign spherical harmonic parameters to the current scene.
     * 
     * @param coeffs spherical harmonic coefficients
     * @return the scene self
     */
    public Scene setSHCoefficients(float[] coeffs) {
        // The array is forwarded unchecked, and any length requirement is left to the remote side.
        try {
            SceneApiHolder.getApi().setSHCoefficients(handle, coeffs);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the environmental skybox texture of the scene.
     * 
     * @param texture texture cube of the skybox
     * @return the scene self
     */
    public Scene setSkyBoxTexture(Texture texture) {
        Assertion.assertNotNull(texture, new ParamsException(500001, "texture can not be null"));
        try {
            SceneApiHolder.getApi().setSkyBoxTexture(handle, texture.getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the environmental specular texture of the scene.
     * 
     * @param texture the environmental specular texture of this scene
     * @return the scene self
     */
    public Scene setSpecularEnvTexture(Texture texture) {
        Assertion.assertNotNull(texture, new ParamsException(500001, "texture can not be null"));
        try {
            SceneApiHolder.getApi().setSpecularEnvTexture(handle, texture.getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Create a scene node and add it to this scene.
     * 
     * @param name node name
     * @return newly added scene node
     */
    public Node createNode(String name) {
        // Unlike createNode(), a null name is rejected here rather than replaced with an empty
        // one.
        Assertion.assertNotNull(name, new ParamsException(500001, "name can not be null"));
        long nodeHandle = 0;
        try {
            nodeHandle = SceneApiHolder.getApi().createNode(handle, name);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Node.getNodeCache().getOrCreate(nodeHandle);
    }

    /**
     * Create a scene node and add it to this scene, using the built-in model.
     * 
     * @param model a built-in criterion model that has completed the load
     * @param parent parent node
     * @return newly added scene node
     */
    public Node createNodeFromModel(Model model, Node parent) {
        Assertion.assertNotNull(model, new ParamsException(500001, "model can not be null"));
        Assertion.assertNotNull(parent, new ParamsException(500001, "parent can not be null"));

        long nodeHandle = 0;
        try {
            // Creation and mounting happen in one remote call, so there is no moment when the node
            // exists without its parent.
            nodeHandle = SceneApiHolder.getApi().createNodeFromModelAndMount(handle, model.getHandle(), parent.getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return Node.getNodeCache().getOrCreate(nodeHandle);
    }

    /**
     * Lookup is delegated to the descriptor, which fixes the concrete System type returned.
     */
    public <T extends System> T getSystem(System.SceneSystemDescriptor<T> descriptor) {
        Assertion.assertNotNull(descriptor, new ParamsException(500001, "descriptor can not be null"));
        return descriptor.getSystem(this);
    }

    /**
     * The interface for listening scene update event, register via Scene#addOnUpdateEventListener(OnUpdateEventListener)
     */
    public interface OnUpdateEventListener {
        /**
         * This method will be called while scene updates.
         * 
         * @param time time info
         */
        void onUpdate(Time time);
    }

    /**
     * Add an update callback listener for the scene.
     * 
     * @param onUpdateEventListener listener
     */
    public void addOnUpdateEventListener(OnUpdateEventListener onUpdateEventListener) {
        Assertion.assertNotNull(onUpdateEventListener, new ParamsException(500001, "onUpdateEventListener can not be null"));
        // Duplicates are not filtered, so adding the same listener twice makes it fire twice per
        // update. There is no removal method.
        updateListeners.add(onUpdateEventListener);
    }
}
