// Stand-in for the 3D library's native engine (libnative-igraphics.so, a renderer that can't be
// had): Robolectric shadows of the com.huawei.hms.scene.jni classes that the app's 3D screens and
// the library's public calls reach. It draws nothing; it keeps in memory what the Java side hands
// it: kits, scenes, a handle table of entities (name, parent and children, components), the values
// set on components (transform, camera, light, renderable, animator, rigid body) and read back,
// the textures set on a scene, and loaded models and textures. Loads check that the file (or
// asset) is there and call the listener back on the main thread; a model load makes a root entity
// with one renderable child and parses no meshes. Transforms are kept per entity as set (world
// values are not composed down the hierarchy). Natives not shadowed here return defaults.
package host.scene;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.huawei.hms.scene.core.utils.EntityVector;
import com.huawei.hms.scene.engine.Kit;
import com.huawei.hms.scene.engine.Renderer;
import com.huawei.hms.scene.engine.Scene;
import com.huawei.hms.scene.engine.animation.AnimationStatus;
import com.huawei.hms.scene.engine.component.Entity;
import com.huawei.hms.scene.engine.component.ProjectionType;
import com.huawei.hms.scene.engine.res.AssetBundle;
import com.huawei.hms.scene.engine.res.RendererInfo;
import com.huawei.hms.scene.engine.res.ResourceManager;
import com.huawei.hms.scene.engine.res.Texture;
import com.huawei.hms.scene.jni.AnimatorComponentJNI;
import com.huawei.hms.scene.jni.AssetBundleJNI;
import com.huawei.hms.scene.jni.CameraComponentJNI;
import com.huawei.hms.scene.jni.EntityJNI;
import com.huawei.hms.scene.jni.KitJNI;
import com.huawei.hms.scene.jni.LightComponentJNI;
import com.huawei.hms.scene.jni.RenderableComponentJNI;
import com.huawei.hms.scene.jni.ResourceManagerJNI;
import com.huawei.hms.scene.jni.RigidBodyJNI;
import com.huawei.hms.scene.jni.SceneJNI;
import com.huawei.hms.scene.jni.TransformComponentJNI;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.math.Vector4;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SceneEngine {
    private SceneEngine() {
    }

    /** An entity of a scene; its components are names, their values live in VALUES under its pointer. */
    private static final class Ent {
        final long scene;
        final String name;
        long parent;
        final List<Long> children = new ArrayList<>();
        final Set<String> components = new HashSet<>();

        Ent(long scene, String name) {
            this.scene = scene;
            this.name = name;
        }
    }

    // One pointer space for every object, as the Java side caches them all in one pool by pointer.
    private static long nextPointer = 0x1000;
    private static final Set<Long> LIVE = new HashSet<>();
    private static final Map<Long, Ent> ENTITIES = new LinkedHashMap<>();
    private static final Map<Long, Map<String, Object>> VALUES = new HashMap<>();

    private static synchronized long create() {
        long pointer = nextPointer++;
        LIVE.add(pointer);
        return pointer;
    }

    private static synchronized void destroy(long pointer) {
        LIVE.remove(pointer);
        VALUES.remove(pointer);
    }

    /** Whether the engine still holds the kit, scene, entity, model or texture at this pointer. */
    public static synchronized boolean isLive(long pointer) {
        return LIVE.contains(pointer);
    }

    /** A value the Java side has set on the object at this pointer (e.g. a scene's "radiance"). */
    public static synchronized Object value(long pointer, String key) {
        Map<String, Object> values = VALUES.get(pointer);
        return values == null ? null : values.get(key);
    }

    /** The first entity of a scene with this name (a loaded model's root is named after its file), or 0. */
    public static synchronized long entity(long scene, String name) {
        for (Map.Entry<Long, Ent> entry : ENTITIES.entrySet()) {
            if (entry.getValue().scene == scene && entry.getValue().name.equals(name)) {
                return entry.getKey();
            }
        }
        return 0;
    }

    private static synchronized void put(long pointer, String key, Object value) {
        VALUES.computeIfAbsent(pointer, p -> new HashMap<>()).put(key, copy(value));
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> T get(long pointer, String key, T defaultValue) {
        Object value = value(pointer, key);
        return value == null ? defaultValue : (T) copy(value);
    }

    private static Object copy(Object value) {
        if (value instanceof Vector3) {
            return new Vector3((Vector3) value);
        }
        if (value instanceof Quaternion) {
            return new Quaternion((Quaternion) value);
        }
        return value;
    }

    private static void later(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    // ---- entities ----

    private static synchronized long createEntity(long scene, String name) {
        long pointer = create();
        Ent ent = new Ent(scene, name);
        ent.components.add("transform");
        ENTITIES.put(pointer, ent);
        return pointer;
    }

    private static synchronized void destroyEntity(long pointer) {
        Ent ent = ENTITIES.remove(pointer);
        if (ent == null) {
            return;
        }
        destroy(pointer);
        setParent(pointer, ent, 0);
        for (Long child : new ArrayList<>(ent.children)) {
            destroyEntity(child);
        }
    }

    private static synchronized void setParent(long pointer, Ent ent, long parent) {
        Ent old = ENTITIES.get(ent.parent);
        if (old != null) {
            old.children.remove(pointer);
        }
        ent.parent = parent;
        Ent next = ENTITIES.get(parent);
        if (next != null) {
            next.children.add(pointer);
        }
    }

    private static synchronized EntityVector entities(long scene, Iterable<Long> pointers, String component) {
        EntityVector vector = new EntityVector();
        for (Long pointer : pointers) {
            Ent ent = ENTITIES.get(pointer);
            if (ent != null && ent.scene == scene && (component == null || ent.components.contains(component))) {
                vector.add(new Entity(pointer, false, scene));
            }
        }
        return vector;
    }

    private static synchronized void add(long entity, String component) {
        Ent ent = ENTITIES.get(entity);
        if (ent != null) {
            ent.components.add(component);
        }
    }

    private static synchronized boolean has(long entity, String component) {
        Ent ent = ENTITIES.get(entity);
        return ent != null && ent.components.contains(component);
    }

    /** A component is addressed by its entity, so its pointer is the entity's, or 0 when absent. */
    private static long component(long entity, String component) {
        return has(entity, component) ? entity : 0;
    }

    private static synchronized void remove(long entity, String component) {
        Ent ent = ENTITIES.get(entity);
        if (ent != null) {
            ent.components.remove(component);
        }
        Map<String, Object> values = VALUES.get(entity);
        if (values != null) {
            values.keySet().removeIf(key -> key.startsWith(component + "."));
        }
    }

    // ---- loads ----

    private static boolean fileExists(String path) {
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    private static boolean assetExists(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            return in.available() > 0;
        } catch (IOException e) {
            return false;
        }
    }

    /** A loaded resource, or pointer 0 handed to the listener when the engine could not read it. */
    private static long load(boolean found, String path) {
        if (!found) {
            return 0;
        }
        long pointer = create();
        put(pointer, "path", path);
        return pointer;
    }

    private static long loadBundle(boolean found, String path, ResourceManager.OnLoadBundleEventListener listener) {
        long pointer = load(found, path);
        later(() -> listener.onLoaded(new AssetBundle(pointer, false)));
        return pointer;
    }

    private static long loadTexture(boolean found, String path, ResourceManager.OnLoadTextureEventListener listener) {
        long pointer = load(found, path);
        later(() -> listener.onLoaded(new Texture(pointer, false)));
        return pointer;
    }

    @Implements(value = KitJNI.class, isInAndroidSdk = false)
    public static class ShadowKitJNI {
        @Implementation
        protected static long createByBackEndSupport(int backEnd, boolean usingHeu) {
            long kit = create();
            put(kit, "backend", backEnd);
            put(kit, "resourceManager", create());
            return kit;
        }

        @Implementation
        protected static void destroy(long kit, Kit receiver) {
            SceneEngine.destroy(kit);
        }

        @Implementation
        protected static boolean loadPlugin(long kit, Kit receiver, int libType) {
            return true;
        }

        @Implementation
        protected static int getBackend(long kit, Kit receiver) {
            return get(kit, "backend", 0);
        }

        @Implementation
        protected static long getResourceManager(long kit, Kit receiver) {
            return get(kit, "resourceManager", 0L);
        }

        @Implementation
        protected static long createScene(long kit, Kit receiver) {
            return create();
        }

        @Implementation
        protected static void destroyScene(long kit, Kit receiver, long scene, Scene sceneObject) {
            synchronized (SceneEngine.class) {
                for (Map.Entry<Long, Ent> entry : new ArrayList<>(ENTITIES.entrySet())) {
                    if (entry.getValue().scene == scene) {
                        destroyEntity(entry.getKey());
                    }
                }
                SceneEngine.destroy(scene);
            }
        }

        @Implementation
        protected static long createRendererByWindow(long kit, Kit receiver, Surface surface, long width, long height,
            int msaa) {
            return create();
        }

        @Implementation
        protected static long createRendererByInfo(long kit, Kit receiver, Surface surface, long width, long height,
            int msaa, RendererInfo info) {
            return create();
        }

        @Implementation
        protected static void destroyRenderer(long kit, Kit receiver, long renderer, Renderer rendererObject) {
            SceneEngine.destroy(renderer);
        }
    }

    @Implements(value = SceneJNI.class, isInAndroidSdk = false)
    public static class ShadowSceneJNI {
        @Implementation
        protected static long createEntity(long scene, Scene receiver, String name) {
            return SceneEngine.createEntity(scene, name);
        }

        @Implementation
        protected static void destroyEntity(long scene, Scene receiver, long entity) {
            SceneEngine.destroyEntity(entity);
        }

        @Implementation
        protected static void removeEntity(long scene, Scene receiver, long entity) {
            SceneEngine.destroyEntity(entity);
        }

        @Implementation
        protected static long getEntityByHandle(long scene, Scene receiver, long entity) {
            synchronized (SceneEngine.class) {
                Ent ent = ENTITIES.get(entity);
                return ent != null && ent.scene == scene ? entity : 0;
            }
        }

        @Implementation
        protected static long getActiveCamera(long scene, Scene receiver) {
            for (Entity entity : entities(scene, new ArrayList<>(ENTITIES.keySet()), "camera")) {
                if (get(entity.getCPtr(), "camera.active", false)) {
                    return entity.getCPtr();
                }
            }
            return 0;
        }

        @Implementation
        protected static EntityVector getLightEntities(long scene, Scene receiver) {
            return entities(scene, new ArrayList<>(ENTITIES.keySet()), "light");
        }

        @Implementation
        protected static void setIrradiance(long scene, Scene receiver, long texture, Texture textureObject) {
            put(scene, "irradiance", texture);
        }

        @Implementation
        protected static void setRadiance(long scene, Scene receiver, long texture, Texture textureObject) {
            put(scene, "radiance", texture);
        }

        @Implementation
        protected static void setSkybox(long scene, Scene receiver, long texture, Texture textureObject) {
            put(scene, "skybox", texture);
        }

        @Implementation
        protected static void setBackground(long scene, Scene receiver, long texture, Texture textureObject) {
            put(scene, "background", texture);
        }

        @Implementation
        protected static void setBackgroundTransform(long scene, Scene receiver, Vector4 transform) {
            put(scene, "backgroundTransform", transform);
        }

        @Implementation
        protected static void setMirror(long scene, Scene receiver, boolean mirror) {
            put(scene, "mirror", mirror);
        }
    }

    @Implements(value = EntityJNI.class, isInAndroidSdk = false)
    public static class ShadowEntityJNI {
        @Implementation
        protected static long getHandle(long entity, Entity receiver) {
            return entity;
        }

        @Implementation
        protected static String getName(long entity, Entity receiver) {
            synchronized (SceneEngine.class) {
                Ent ent = ENTITIES.get(entity);
                return ent == null ? null : ent.name;
            }
        }

        @Implementation
        protected static long getParent(long scene, long entity) {
            synchronized (SceneEngine.class) {
                Ent ent = ENTITIES.get(entity);
                return ent == null ? 0 : ent.parent;
            }
        }

        @Implementation
        protected static void setParent(long scene, long entity, long parent) {
            synchronized (SceneEngine.class) {
                Ent ent = ENTITIES.get(entity);
                if (ent != null) {
                    SceneEngine.setParent(entity, ent, parent);
                }
            }
        }

        @Implementation
        protected static void addChild(long scene, long entity, long child) {
            setParent(scene, child, entity);
        }

        @Implementation
        protected static EntityVector getChildren(long scene, long entity) {
            synchronized (SceneEngine.class) {
                Ent ent = ENTITIES.get(entity);
                return ent == null ? new EntityVector() : entities(scene, new ArrayList<>(ent.children), null);
            }
        }

        @Implementation
        protected static boolean isActive(long entity, Entity receiver) {
            return get(entity, "active", true);
        }

        @Implementation
        protected static void setActive(long scene, long entity, boolean active) {
            put(entity, "active", active);
        }

        // Components: one name each, present or not.
        @Implementation protected static void addAnimatorComponent(long s, long e) { add(e, "animator"); }
        @Implementation protected static void addCameraComponent(long s, long e) { add(e, "camera"); }
        @Implementation protected static void addColliderComponent(long s, long e) { add(e, "collider"); }
        @Implementation protected static void addConeTwistConstraintComponent(long s, long e) { add(e, "coneTwist"); }
        @Implementation protected static void addFixedConstraintComponent(long s, long e) { add(e, "fixed"); }
        @Implementation protected static void addGeneric6DofConstraintComponent(long s, long e) { add(e, "generic6Dof"); }
        @Implementation protected static void addHingeConstraintComponent(long s, long e) { add(e, "hinge"); }
        @Implementation protected static void addLightComponent(long s, long e) { add(e, "light"); }
        @Implementation protected static void addModelIdComponent(long s, long e) { add(e, "modelId"); }
        @Implementation protected static void addPoint2PointConstraintComponent(long s, long e) { add(e, "point2Point"); }
        @Implementation protected static void addRenderableComponent(long s, long e) { add(e, "renderable"); }
        @Implementation protected static void addRigidBodyComponent(long s, long e) { add(e, "rigidBody"); }
        @Implementation protected static void addSpringConstraintComponent(long s, long e) { add(e, "spring"); }
        @Implementation protected static void addTransformComponent(long s, long e) { add(e, "transform"); }

        @Implementation protected static long getAnimatorComponent(long s, long e) { return component(e, "animator"); }
        @Implementation protected static long getCameraComponent(long s, long e) { return component(e, "camera"); }
        @Implementation protected static long getColliderComponent(long s, long e) { return component(e, "collider"); }
        @Implementation protected static long getConeTwistConstraintComponent(long s, long e) { return component(e, "coneTwist"); }
        @Implementation protected static long getFixedConstraintComponent(long s, long e) { return component(e, "fixed"); }
        @Implementation protected static long getGeneric6DofConstraintComponent(long s, long e) { return component(e, "generic6Dof"); }
        @Implementation protected static long getHingeConstraintComponent(long s, long e) { return component(e, "hinge"); }
        @Implementation protected static long getLightComponent(long s, long e) { return component(e, "light"); }
        @Implementation protected static long getModelIdComponent(long s, long e) { return component(e, "modelId"); }
        @Implementation protected static long getPoint2PointConstraintComponent(long s, long e) { return component(e, "point2Point"); }
        @Implementation protected static long getRenderableComponent(long s, long e) { return component(e, "renderable"); }
        @Implementation protected static long getRigidBodyComponent(long s, long e) { return component(e, "rigidBody"); }
        @Implementation protected static long getSpringConstraintComponent(long s, long e) { return component(e, "spring"); }
        @Implementation protected static long getTransformComponent(long s, long e) { return component(e, "transform"); }

        @Implementation protected static boolean hasAnimatorComponent(long s, long e) { return has(e, "animator"); }
        @Implementation protected static boolean hasCameraComponent(long s, long e) { return has(e, "camera"); }
        @Implementation protected static boolean hasColliderComponent(long s, long e) { return has(e, "collider"); }
        @Implementation protected static boolean hasConeTwistConstraintComponent(long s, long e) { return has(e, "coneTwist"); }
        @Implementation protected static boolean hasFixedConstraintComponent(long s, long e) { return has(e, "fixed"); }
        @Implementation protected static boolean hasGeneric6DofConstraintComponent(long s, long e) { return has(e, "generic6Dof"); }
        @Implementation protected static boolean hasHingeConstraintComponent(long s, long e) { return has(e, "hinge"); }
        @Implementation protected static boolean hasLightComponent(long s, long e) { return has(e, "light"); }
        @Implementation protected static boolean hasModelIdComponent(long s, long e) { return has(e, "modelId"); }
        @Implementation protected static boolean hasPoint2PointConstraintComponent(long s, long e) { return has(e, "point2Point"); }
        @Implementation protected static boolean hasRenderableComponent(long s, long e) { return has(e, "renderable"); }
        @Implementation protected static boolean hasRigidBodyComponent(long s, long e) { return has(e, "rigidBody"); }
        @Implementation protected static boolean hasSpringConstraintComponent(long s, long e) { return has(e, "spring"); }
        @Implementation protected static boolean hasTransformComponent(long s, long e) { return has(e, "transform"); }

        @Implementation protected static void removeAnimatorComponent(long s, long e) { remove(e, "animator"); }
        @Implementation protected static void removeCameraComponent(long s, long e) { remove(e, "camera"); }
        @Implementation protected static void removeColliderComponent(long s, long e) { remove(e, "collider"); }
        @Implementation protected static void removeConeTwistConstraintComponent(long s, long e) { remove(e, "coneTwist"); }
        @Implementation protected static void removeFixedConstraintComponent(long s, long e) { remove(e, "fixed"); }
        @Implementation protected static void removeGeneric6DofConstraintComponent(long s, long e) { remove(e, "generic6Dof"); }
        @Implementation protected static void removeHingeConstraintComponent(long s, long e) { remove(e, "hinge"); }
        @Implementation protected static void removeLightComponent(long s, long e) { remove(e, "light"); }
        @Implementation protected static void removeModelIdComponent(long s, long e) { remove(e, "modelId"); }
        @Implementation protected static void removePoint2PointConstraintComponent(long s, long e) { remove(e, "point2Point"); }
        @Implementation protected static void removeRenderableComponent(long s, long e) { remove(e, "renderable"); }
        @Implementation protected static void removeRigidBodyComponent(long s, long e) { remove(e, "rigidBody"); }
        @Implementation protected static void removeSpringConstraintComponent(long s, long e) { remove(e, "spring"); }
        @Implementation protected static void removeTransformComponent(long s, long e) { remove(e, "transform"); }
    }

    @Implements(value = TransformComponentJNI.class, isInAndroidSdk = false)
    public static class ShadowTransformComponentJNI {
        private static Vector3 position(long e) { return get(e, "transform.position", Vector3.ZERO); }
        private static Quaternion rotation(long e) { return get(e, "transform.rotation", Quaternion.IDENTITY); }
        private static Vector3 scale(long e) { return get(e, "transform.scale", Vector3.ONE); }

        @Implementation protected static void setLocalPosition(long s, long e, Vector3 v) { put(e, "transform.position", v); }
        /**
         * In this stub, global setters and getters use the same stored value as the local ones for
         * position, rotation and scale alike. A child placed at local (1,0,0) under a parent at
         * (5,0,0) therefore reads global (1,0,0). The library composes the parent chain and gives
         * (6,0,0). A global set on a child likewise becomes its local value here unchanged.
         */
        @Implementation protected static void setGlobalPosition(long s, long e, Vector3 v) { put(e, "transform.position", v); }
        @Implementation protected static Vector3 getLocalPosition(long s, long e) { return position(e); }
        @Implementation protected static Vector3 getGlobalPosition(long s, long e) { return position(e); }
        @Implementation protected static void setLocalRotation(long s, long e, Quaternion q) { put(e, "transform.rotation", q); }
        @Implementation protected static void setGlobalRotation(long s, long e, Quaternion q) { put(e, "transform.rotation", q); }
        @Implementation protected static Quaternion getLocalRotation(long s, long e) { return rotation(e); }
        @Implementation protected static Quaternion getGlobalRotation(long s, long e) { return rotation(e); }
        @Implementation protected static void setLocalScale(long s, long e, Vector3 v) { put(e, "transform.scale", v); }
        @Implementation protected static void setGlobalScale(long s, long e, Vector3 v) { put(e, "transform.scale", v); }
        @Implementation protected static Vector3 getLocalScale(long s, long e) { return scale(e); }
        @Implementation protected static Vector3 getGlobalScale(long s, long e) { return scale(e); }

        @Implementation
        protected static void translate(long s, long e, Vector3 v) {
            put(e, "transform.position", Vector3.add(position(e), v));
        }

        @Implementation
        protected static void scale(long s, long e, Vector3 v) {
            Vector3 scale = scale(e);
            put(e, "transform.scale", new Vector3(scale.x * v.x, scale.y * v.y, scale.z * v.z));
        }

        @Implementation
        protected static void rotate(long s, long e, Quaternion q) {
            put(e, "transform.rotation", Quaternion.multiply(rotation(e), q));
        }
    }

    @Implements(value = CameraComponentJNI.class, isInAndroidSdk = false)
    public static class ShadowCameraComponentJNI {
        @Implementation protected static float getAspect(long s, long e) { return get(e, "camera.aspect", 0f); }
        @Implementation protected static void setAspect(long s, long e, float v) { put(e, "camera.aspect", v); }
        @Implementation protected static float getFOV(long s, long e) { return get(e, "camera.fov", 0f); }
        @Implementation protected static void setFov(long s, long e, float v) { put(e, "camera.fov", v); }
        @Implementation protected static float getFarPlane(long s, long e) { return get(e, "camera.far", 0f); }
        @Implementation protected static void setFarPlane(long s, long e, float v) { put(e, "camera.far", v); }
        @Implementation protected static float getNearPlane(long s, long e) { return get(e, "camera.near", 0f); }
        @Implementation protected static void setNearPlane(long s, long e, float v) { put(e, "camera.near", v); }
        @Implementation protected static float getRightPlane(long s, long e) { return get(e, "camera.right", 0f); }
        @Implementation protected static void setRightPlane(long s, long e, float v) { put(e, "camera.right", v); }
        @Implementation protected static float getTopPlane(long s, long e) { return get(e, "camera.top", 0f); }
        @Implementation protected static void setTopPlane(long s, long e, float v) { put(e, "camera.top", v); }
        @Implementation protected static boolean isActive(long s, long e) { return get(e, "camera.active", false); }
        @Implementation protected static void setActive(long s, long e, boolean v) { put(e, "camera.active", v); }
        @Implementation protected static int getProjectionMode(long s, long e) { return get(e, "camera.projection", 0); }

        @Implementation
        protected static void setProjectionMode(long s, long e, ProjectionType type) {
            put(e, "camera.projection", type.ordinal());
        }
    }

    @Implements(value = LightComponentJNI.class, isInAndroidSdk = false)
    public static class ShadowLightComponentJNI {
        @Implementation protected static int getType(long s, long e) { return get(e, "light.type", 0); }
        @Implementation protected static void setLightType(long s, long e, int type) { put(e, "light.type", type); }
        @Implementation protected static Vector3 getColor(long s, long e) { return get(e, "light.color", Vector3.ONE); }
        @Implementation protected static void setColor(long s, long e, Vector3 v) { put(e, "light.color", v); }
        @Implementation protected static float getIntensity(long s, long e) { return get(e, "light.intensity", 0f); }
        @Implementation protected static void setIntensity(long s, long e, float v) { put(e, "light.intensity", v); }
        @Implementation protected static boolean isCastShadow(long s, long e) { return get(e, "light.castShadow", false); }
        @Implementation protected static void setEnableShadow(long s, long e, boolean v) { put(e, "light.castShadow", v); }

        @Implementation
        protected static void setInnerAndOuterCone(long s, long e, float inner, float outer) {
            put(e, "light.innerCone", inner);
            put(e, "light.outerCone", outer);
        }
    }

    @Implements(value = RenderableComponentJNI.class, isInAndroidSdk = false)
    public static class ShadowRenderableComponentJNI {
        @Implementation protected static boolean isCastShadow(long s, long e) { return get(e, "renderable.castShadow", false); }
        @Implementation protected static void setCastShadow(long s, long e, boolean v) { put(e, "renderable.castShadow", v); }
        @Implementation protected static boolean isReceiveShadow(long s, long e) { return get(e, "renderable.receiveShadow", false); }
        @Implementation protected static void setReceiveShadow(long s, long e, boolean v) { put(e, "renderable.receiveShadow", v); }
        @Implementation protected static long getMaterial(long s, long e) { return get(e, "renderable.material", 0L); }
        @Implementation protected static void setMaterial(long s, long e, long v) { put(e, "renderable.material", v); }
        @Implementation protected static void setIndexBuffer(long s, long e, long v) { put(e, "renderable.indexBuffer", v); }
        @Implementation protected static void setVertexBuffer(long s, long e, long v) { put(e, "renderable.vertexBuffer", v); }
    }

    @Implements(value = AnimatorComponentJNI.class, isInAndroidSdk = false)
    public static class ShadowAnimatorComponentJNI {
        @Implementation
        protected static void play(long s, long e, String name) {
            put(e, "animator.current", name);
            put(e, "animator.status", AnimationStatus.PLAYING.getAnimationStatusValue());
        }

        @Implementation
        protected static void pause(long s, long e) {
            put(e, "animator.status", AnimationStatus.PAUSED.getAnimationStatusValue());
        }

        @Implementation
        protected static void stop(long s, long e) {
            put(e, "animator.status", AnimationStatus.STOPPED.getAnimationStatusValue());
        }

        @Implementation
        protected static ArrayList<String> getAnimations(long s, long e) {
            // This stub always gives an empty list, whereas the library lists the animations that
            // the loaded model carries. Code that picks an animation from this list finds none
            // under this stub, though play still records whatever name it is handed.
            return new ArrayList<>();
        }

        @Implementation protected static String getCurrentAnimation(long s, long e) { return get(e, "animator.current", null); }
        @Implementation protected static int getStatus(long s, long e) { return get(e, "animator.status", 0); }
        @Implementation protected static float getAnimationSpeed(long s, long e) { return get(e, "animator.speed", 1f); }
        @Implementation protected static void setAnimationSpeed(long s, long e, float v) { put(e, "animator.speed", v); }
        @Implementation protected static boolean isInverse(long s, long e) { return get(e, "animator.inverse", false); }
        @Implementation protected static void setInverse(long s, long e, boolean v) { put(e, "animator.inverse", v); }
        @Implementation protected static boolean isRecycle(long s, long e) { return get(e, "animator.recycle", false); }
        @Implementation protected static void setRecycle(long s, long e, boolean v) { put(e, "animator.recycle", v); }
    }

    @Implements(value = RigidBodyJNI.class, isInAndroidSdk = false)
    public static class ShadowRigidBodyJNI {
        @Implementation protected static float getMass(long s, long e) { return get(e, "rigidBody.mass", 0f); }
        @Implementation protected static void setMass(long s, long e, float v) { put(e, "rigidBody.mass", v); }
        @Implementation protected static float getFriction(long s, long e) { return get(e, "rigidBody.friction", 0f); }
        @Implementation protected static void setFriction(long s, long e, float v) { put(e, "rigidBody.friction", v); }
        @Implementation protected static float getRestitution(long s, long e) { return get(e, "rigidBody.restitution", 0f); }
        @Implementation protected static void setRestitution(long s, long e, float v) { put(e, "rigidBody.restitution", v); }
        @Implementation protected static float getLinearDamping(long s, long e) { return get(e, "rigidBody.linearDamping", 0f); }
        @Implementation protected static void setLinearDamping(long s, long e, float v) { put(e, "rigidBody.linearDamping", v); }
        @Implementation protected static float getAngularDamping(long s, long e) { return get(e, "rigidBody.angularDamping", 0f); }
        @Implementation protected static void setAngularDamping(long s, long e, float v) { put(e, "rigidBody.angularDamping", v); }
        @Implementation protected static Vector3 getLinearVelocity(long s, long e) { return get(e, "rigidBody.linearVelocity", Vector3.ZERO); }
        @Implementation protected static void setLinearVelocity(long s, long e, Vector3 v) { put(e, "rigidBody.linearVelocity", v); }
        @Implementation protected static Vector3 getAngularVelocity(long s, long e) { return get(e, "rigidBody.angularVelocity", Vector3.ZERO); }
        @Implementation protected static void setAngularVelocity(long s, long e, Vector3 v) { put(e, "rigidBody.angularVelocity", v); }
        @Implementation protected static float getCCDMotionThreshold(long s, long e) { return get(e, "rigidBody.ccdMotionThreshold", 0f); }
        @Implementation protected static void setCCDMotionThreshold(long s, long e, float v) { put(e, "rigidBody.ccdMotionThreshold", v); }
        @Implementation protected static float getCCDSphereRadius(long s, long e) { return get(e, "rigidBody.ccdSphereRadius", 0f); }
        @Implementation protected static void setCCDSphereRadius(long s, long e, float v) { put(e, "rigidBody.ccdSphereRadius", v); }
        @Implementation protected static short getGroup(long s, long e) { return get(e, "rigidBody.group", (short) 0); }
        @Implementation protected static void setGroup(long s, long e, short v) { put(e, "rigidBody.group", v); }
        @Implementation protected static short getMask(long s, long e) { return get(e, "rigidBody.mask", (short) 0); }
        @Implementation protected static void setMask(long s, long e, short v) { put(e, "rigidBody.mask", v); }
        @Implementation protected static boolean getIsKineMatic(long s, long e) { return get(e, "rigidBody.kinematic", false); }
        @Implementation protected static void setIsKineMatic(long s, long e, boolean v) { put(e, "rigidBody.kinematic", v); }
    }

    @Implements(value = ResourceManagerJNI.class, isInAndroidSdk = false)
    public static class ShadowResourceManagerJNI {
        @Implementation
        protected static long loadBundleFromFileSystem(long rm, ResourceManager receiver, String path,
            ResourceManager.OnLoadBundleEventListener listener) {
            return loadBundle(fileExists(path), path, listener);
        }

        @Implementation
        protected static long loadBundleFromAssets(long rm, ResourceManager receiver, String path,
            ResourceManager.OnLoadBundleEventListener listener, AssetManager assets) {
            return loadBundle(assetExists(assets, path), path, listener);
        }

        @Implementation
        protected static long loadTextureFromFileSystem(long rm, ResourceManager receiver, String path,
            ResourceManager.OnLoadTextureEventListener listener) {
            return loadTexture(fileExists(path), path, listener);
        }

        @Implementation
        protected static long loadTextureFromAssets(long rm, ResourceManager receiver, String path,
            ResourceManager.OnLoadTextureEventListener listener, AssetManager assets) {
            return loadTexture(assetExists(assets, path), path, listener);
        }

        @Implementation
        protected static long createTexture(long rm, ResourceManager receiver, String name) {
            return create();
        }

        @Implementation
        protected static void destroyBundle(long rm, ResourceManager receiver, long bundle, AssetBundle bundleObject) {
            destroy(bundle);
        }

        @Implementation
        protected static void destroyTexture(long rm, ResourceManager receiver, long texture, Texture textureObject) {
            destroy(texture);
        }
    }

    @Implements(value = AssetBundleJNI.class, isInAndroidSdk = false)
    public static class ShadowAssetBundleJNI {
        @Implementation
        protected static boolean isSuccess(long bundle, AssetBundle receiver) {
            return isLive(bundle);
        }

        /** The model's root entity, named after its file, with one renderable child. */
        @Implementation
        protected static long loadToScene(long bundle, AssetBundle receiver, long scene, Scene sceneObject) {
            if (!isLive(bundle)) {
                return 0;
            }
            synchronized (SceneEngine.class) {
                long root = createEntity(scene, new File(get(bundle, "path", "")).getName());
                long mesh = createEntity(scene, "mesh");
                add(mesh, "renderable");
                setParent(mesh, ENTITIES.get(mesh), root);
                return root;
            }
        }
    }
}
