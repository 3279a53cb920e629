package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.ISceneApi;
import com.huawei.hms.scene.api.render.model.PosePair;
import com.huawei.hms.scene.common.base.error.exception.OperationException;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.engine.Scene;
import com.huawei.hms.scene.engine.SystemType;
import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.engine.component.SystemBase;
import com.huawei.hms.scene.engine.res.AssetBundle;
import com.huawei.hms.scene.engine.res.Texture;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.math.Vector4;
import com.huawei.hms.scene.physics.PhysicsSystem;
import com.huawei.hms.scene.render.ApiChecks;
import com.huawei.hms.scene.render.LongCachePool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scene Api Implementation
 *
 * Implementer for Interface of scene API Service
 *
 */
public class SceneApiImpl extends ISceneApi.Stub {

    /**
     * Constructor
     *
     * @param context      : context (not used)
     * @param localContext : context (not used)
     */
    public SceneApiImpl(final Context context, final Context localContext) {

    }

    /**
     * Setting Diffuse environment Texture
     *
     * @param sceneId   scene id
     * @param textureId texture id
     * @throws RemoteException - remote exception
     */
    @Override
    public void setDiffuseEnvTexture(long sceneId, long textureId) throws RemoteException {
        // The scene is resolved before the texture, so an unknown scene id fails first even when
        // the texture id is also unknown.
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        Texture texture = ApiChecks.checkTexture(TextureApiImpl.getTextureView().get(textureId));
        // Radiance is set separately by setSpecularEnvTexture; the two environment maps can be
        // cleared independently.
        scene.setIrradiance(texture);
    }

    /**
     * Clean Diffuse environment Texture
     *Clear the texture of the ambient light environment
     * @param sceneId scene id
     * @throws RemoteException - remote exception
     */
    @Override
    public void clearDiffuseEnvTexture(long sceneId) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        // Passing null clears the irradiance; the texture cache entry for the previously set
        // texture is left as it was.
        scene.setIrradiance(null);
    }

    /**
     * Setting Specular environment Texture
     *
     * @param sceneId   scene id
     * @param textureId texture id
     * @throws RemoteException - remote exception
     */
    @Override
    public void setSpecularEnvTexture(long sceneId, long textureId) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        Texture texture = ApiChecks.checkTexture(TextureApiImpl.getTextureView().get(textureId));
        scene.setRadiance(texture);
    }

    /**
     * Setting SH Co-efficient values
     * Expects 27 floats, grouped into nine Vector3 values; any other input is ignored.
     *
     * @param sceneId      scene id
     * @param coefficients SH coefficient
     * @throws RemoteException - remote exception
     */
    @Override
    public void setSHCoefficients(long sceneId, float[] coefficients) throws RemoteException {
        // Nine coefficients of three floats each make 27; a null or wrongly sized array returns
        // silently and the scene is not touched, so an unknown scene id is also not reported here.
        if (coefficients == null || coefficients.length != 27){
            return;
        }
        ArrayList<Vector3> floatList = new ArrayList<>();
        for (int i = 0; i < 9; ++i) {
            // Floats are grouped in order, e.g. coefficients 3, 4 and 5 form the second Vector3 (i
            // = 1).
            floatList.add(new Vector3(coefficients[3 * i], coefficients[3 * i + 1], coefficients[3 * i + 2]));
        }
        // The scene is looked up only after the input is validated and converted.
        ApiChecks.checkScene(getSceneView().get(sceneId)).setSHCoefficients(floatList);
    }

    /**
     * Clean Specular environment Texture
     *
     * @param sceneId scene id
     * @throws RemoteException - remote exception
     */
    @Override
    public void clearSpecularEnvTexture(long sceneId) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        scene.setRadiance(null);
    }

    /**
     * Setting skyboxTexture
     *
     * @param sceneId        scene id
     * @param skyBoxTextures sky box textures
     */
    @Override
    public void setSkyBoxTexture(long sceneId, long skyBoxTextures) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        Texture texture = ApiChecks.checkTexture(TextureApiImpl.getTextureView().get(skyBoxTextures));
        scene.setSkybox(texture);
    }

    /**
     * Clean skyboxTexture
     *
     * @param sceneId scene id
     */
    @Override
    public void clearSkyBoxTexture(long sceneId) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        scene.setSkybox(null);
    }

    /**
     * Create node with Entity Name
     * Creates an Entity under the scene and names the Entity with name.
     *
     * @param sceneId  : Scene id
     * @param nodeName : Name of the node
     * @return - node id long
     * @throws RemoteException - remote exception
     */
    @Override
    public long createNode(long sceneId, String nodeName) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        // checkNode runs after creation, so a failed check happens once the engine has already
        // been asked for the entity.
        Entity entity = scene.createEntity(nodeName);
        ApiChecks.checkNode(entity);
        // The native pointer doubles as the node id, and the entity is registered under its scene
        // so later node calls can find it.
        NodeApiImpl.getEntityView().put(entity.getCPtr(), entity, sceneId);
        return entity.getCPtr();
    }


    /**
     * Create node with using Model Id
     *
     * @param modeId:         Model ID or Bundle Id
     * @param sceneId:        scene id
     * @return - Entity id long
     * @throws RemoteException - remote exception
     */
    @Override
    public long createNodeFromModel(long sceneId, long modeId) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        // Bundles are not passed through ApiChecks; a missing id is reported with its own error
        // code 400007.
        AssetBundle bundle = ModelApiImpl.getBundleView().get(modeId);
        if (bundle == null){
            throw new OperationException(400007,"Model is not available");
        }
        // Each call loads a new copy of the bundle into the scene and returns the root of that
        // copy.
        Entity en = ApiChecks.checkNode(bundle.loadToScene(scene));
        NodeApiImpl.getEntityView().put(en.getCPtr(), en, sceneId);
        return en.getCPtr();
    }

    /**
     * Create node From Model And Mount
     *
     * @param sceneId  scene id
     * @param modelId  Model ID or Bundle Id
     * @param parentId root node
     * @return - Entity id long
     * @throws RemoteException - remote exception
     */
    @Override
    public long createNodeFromModelAndMount(long sceneId, long modelId, long parentId) throws RemoteException {
        // The child is created and registered before the parent is checked, so an unknown parentId
        // still leaves the new node in the scene and in the entity cache.
        long childId = createNodeFromModel(sceneId, modelId);
        // Re-reads the entry just stored by createNodeFromModel rather than keeping the Entity
        // from that call.
        Entity child = ApiChecks.checkNode(NodeApiImpl.EntityCache.getEntityView().get(childId));
        Entity parent = ApiChecks.checkNode(NodeApiImpl.EntityCache.getEntityView().get(parentId));
        parent.addChild(child);
        return childId;
    }

    /**
     * Destroy Node in the Scene
     * deletes scene nodes
     *
     * @param sceneId      : Scene id
     * @param entityRootId : Root Enttity id
     * @throws RemoteException - remote exception
     */
    @Override
    public void destroyNode(long sceneId, long entityRootId) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        Entity entity = ApiChecks.checkNode(NodeApiImpl.getEntityView().get(entityRootId));
        // Destroys the entity and whatever hangs below it in the engine; only the root id is
        // removed from the cache, so ids of its descendants stay registered.
        scene.destroyEntityFrom(entity);
        // Removal happens after destruction, so if destroyEntityFrom throws the id stays cached.
        NodeApiImpl.EntityCache.getEntityView().remove(entityRootId);
    }

    /**
     * Find Entity using handle
     * Get the entity corresponding to the given entityHandle
     *
     * @param sceneId      : scene id
     * @param entityHandle : Entity Handle
     * @return - Entity id long
     * @throws RemoteException - remote exception
     */
    @Override
    public long findNodeByHandle(long sceneId, long entityHandle) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        // The handle is the engine's handle, not a cache id; the returned value is the native
        // pointer, which is what the other node calls expect.
        Entity entity = ApiChecks.checkNode(scene.getEntityByHandle(entityHandle));
        // Re-registering an entity already in the cache uses the same key, so repeated lookups do
        // not add new ids.
        NodeApiImpl.getEntityView().put(entity.getCPtr(), entity, sceneId);
        return entity.getCPtr();
    }

    /**
     * Get active CameraNode
     * Gets the active camera entity corresponding to a scene.
     *
     * @param sceneId : scene id
     * @return - entity id long
     * @throws RemoteException - remote exception
     */
    @Override
    public long getActiveCameraNode(long sceneId) throws RemoteException {
        // Unlike the other methods the scene is not passed through checkScene here, so an unknown
        // id fails on the method call instead of with the usual check error.
        Scene scene = getSceneView().get(sceneId);
        Entity entity = ApiChecks.checkNode(scene.getActiveCamera());
        NodeApiImpl.getEntityView().put(entity.getCPtr(), entity, sceneId);
        return entity.getCPtr();
    }

    /**
     * Get light entities
     * Gets all light entities under a scene
     *
     * @param sceneId : scene id
     * @return - entity ids, empty if the scene has no light entities
     * @throws RemoteException - remote exception
     */
    @Override
    public long[] getLightNodes(long sceneId) throws RemoteException {
        // The scene is also not checked here.
        Scene scene = getSceneView().get(sceneId);
        List<Entity> entities = scene.getLightEntities();
        if (entities == null || entities.isEmpty()) {
            // A null or empty list from the engine becomes an empty array, never null.
            return new long[0];
        }
        long[] entityIdList = new long[entities.size()];
        for (int i = 0; i < entityIdList.length; i++) {
            entityIdList[i] = entities.get(i).getCPtr();
            // Every returned id is cached so it can be used with the node API right away.
            NodeApiImpl.getEntityView().put(entityIdList[i], entities.get(i), sceneId);
        }
        return entityIdList;
    }

    /**
     * Retrieve the PhysicsSystem of the scene
     *
     * @param sceneId : Scene id
     * @return - PhysicsSystem id long, 0 if the scene has none
     * @throws RemoteException: remote exception
     */
    @Override
    public long getPhysicsWorld(long sceneId) throws RemoteException {
        SystemBase systemBase = ApiChecks.checkScene(getSceneView().get(sceneId)).getSystem(SystemType.PHYSICS);
        // A missing system or one of another type is treated the same way and yields 0.
        PhysicsSystem physics = systemBase instanceof PhysicsSystem ? (PhysicsSystem) systemBase : null;
        if (physics == null) {
            return 0;
        }
        // Registered under the scene id so the physics world API can resolve the returned id.
        PhysicsWorldApiImpl.getPhysicsSystemView().put(physics.getCPtr(), physics, sceneId);
        return physics.getCPtr();
    }

    /**
     * Setting Mirror control
     *
     * @param sceneId : Scene id
     * @param active  : Mirror control active
     * @throws RemoteException - remote exception
     */
    @Override
    public void setMirror(long sceneId, boolean active) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        scene.setMirror(active);
    }

    /**
     * Has Pose
     *
     * @param sceneId  : Scene id
     * @param entityId EntityId
     * @return - Pose status
     * @throws RemoteException - remote exception
     */
    @Override
    public boolean hasPose(long sceneId, long entityId) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        // The entity is not checked; an unknown entity id reaches the scene as null.
        return scene.hasPose(NodeApiImpl.getEntityView().get(entityId));
    }

    /**
     * Get PoseInfo
     *
     * @param sceneId  : Scene id
     * @param entityId : Entity id
     * @return - pose name and weight pairs
     * @throws RemoteException - remote exception
     */
    @Override
    public List<PosePair> getPoseInfo(long sceneId, long entityId) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        Map<String, Float> poses = scene.getPoseinfo(NodeApiImpl.getEntityView().get(entityId));
        List<PosePair> posePairs = new ArrayList<>();
        // Output order follows the map's key order, which the caller should not rely on.
        for (String key: poses.keySet()) {
           posePairs.add(new PosePair(key, poses.get(key)));
        }
        return posePairs;
    }

    /**
     * Set PoseWeights
     *
     * @param sceneId  : scene id
     * @param entityId : Entity Id
     * @param posePairs  : PoseInfo
     * @throws RemoteException - remote exception
     */
    @Override
    public void setPoseWeights(long sceneId, long entityId, List<PosePair> posePairs) throws RemoteException {
        // Pairs are copied into a map before the scene is checked; a repeated name keeps the
        // weight of the last pair.
        HashMap<String, Float> poses = new HashMap<>(posePairs.size());
        for (PosePair posePair : posePairs) {
            poses.put(posePair.getName(), posePair.getWeight());
        }
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        scene.setPoseWeights(NodeApiImpl.getEntityView().get(entityId), poses);
    }

    /**
     * Sets the background transform for the scene
     *
     * @param sceneId         : scene id
     * @param skyBoxTransform : background Transform
     * @throws RemoteException : remote exception
     */
    @Override
    public void setBackgroundTransform(long sceneId, Vector4 skyBoxTransform) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        scene.setBackgroundTransform(skyBoxTransform);
    }


    /**
     * Set background texture
     * Set the texture to be used in the scene as background
     *
     * @param sceneId        : scene id
     * @param skyBoxTextures : background texture id
     * @throws RemoteException: remote exception
     */
    @Override
    public void setBackground(long sceneId, long skyBoxTextures) throws RemoteException {
        Scene scene = ApiChecks.checkScene(getSceneView().get(sceneId));
        scene.setBackground(ApiChecks.checkTexture(TextureApiImpl.getTextureView().get(skyBoxTextures)));
    }

    /**
     * Get the Scene View
     *
     * @return Scene Map
     */
    public static CachePool.View<Long, Scene> getSceneView() {
        return SceneCache.getSceneView();
    }

    /**
     * SceneCache Class : Map implementation for Scene
     */
    public static class SceneCache {
        /**
         * All views share the one LongCachePool instance, with this descriptor limiting results to
         * Scene objects.
         */
        private static final CachePool.View<Long, Scene> sceneView =
                LongCachePool.getInstance().createView(new SceneDescriptor());

        public static CachePool.View<Long, Scene> getSceneView() {
            return sceneView;
        }

        /**
         * Returns null for objects of another type, so a lookup with an id belonging to another
         * cache yields null and the ApiChecks call reports it.
         */
        private static class SceneDescriptor implements CachePool.View.Descriptor<Scene> {
            @Override
            public Scene cast(Object object) {
                return object instanceof Scene ? (Scene) object : null;
            }
        }
    }
}
