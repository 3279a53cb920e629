/*
 * Wraps a native physics world, reached through a scene, and forwards ray casts, sweep casts,
 * debug mode and gravity calls to a physics world api by handle. Descriptor.getSystem asks the
 * scene api for the world handle and maps it through the process-wide cache, so one handle yields
 * one PhysicsWorld instance. The api is fetched once by the holder's static initializer, with a
 * default api substituted when the module cannot supply one. Every remote call swallows
 * RemoteException and falls back: casts return an empty list, setters return this world unchanged.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.api.impl.render.defaults.DefaultPhysicsWorldApi;
import com.huawei.hms.scene.api.render.IPhysicsWorldApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.api.render.model.RayCastResultPrimitive;
import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.sdk.render.model.RayCastResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Physics system in scene.
 */
public class PhysicsWorld extends System {
    /**
     * Physics world debug mode descriptor.
     */
    public static class DebugMode {

        /**
         * Each flag except NO_DEBUG occupies its own bit, so flags can be combined with bitwise OR
         * into the single int given to setDebugMode; for example DRAW_WIREFRAME | DRAW_AABB is 1 |
         * 2 = 3.
         */
        public static final int NO_DEBUG = 0;
        public static final int DRAW_WIREFRAME = 1;
        public static final int DRAW_AABB = 2;
        public static final int DRAW_FEATURES_TEXT = 4;
        public static final int DRAW_CONTACT_POINTS = 8;
        public static final int NO_DEACTIVATION = 16;
        public static final int NO_HELP_TEXT = 32;
        public static final int DRAW_TEXT = 64;
        public static final int PROFILE_TIMINGS = 128;
        public static final int ENABLE_SATCOMPARSION = 256;
        public static final int DISABLE_BULLETLCP = 512;
        public static final int ENABLE_CCD = 1024;
        public static final int DRAW_CONSTRAINTS = 2048;
        public static final int DRAW_CONSTRAINT_LIMITS = 4096;
        public static final int FAST_WIREFRAME = 8192;
        public static final int DRAW_NORMALS = 16384;
        public static final int DRAW_FRAMES = 32768;
    }
    /**
     * Physics world cache
     */
    public static class PhysicsWorldCache {

        /**
         * Maps a native handle to its wrapper; the single holder instance is shared process-wide
         * and this class has no way to remove entries.
         */
        private final Map<Long, PhysicsWorld> worlds = new HashMap<>();

        private PhysicsWorldCache(){}

        /**
         * There is no zero check here, so a handle of 0 is wrapped and cached like any other
         * value, and later calls with that handle return the same object.
         */
        public PhysicsWorld getOrCreate(long handle) {
            if (worlds.containsKey(handle)) {
                return worlds.get(handle);
            }
            PhysicsWorld world = new PhysicsWorld(handle);
            worlds.put(handle, world);
            return world;
        }

        public static final class PhysicsWorldCacheHolder {

            private static final PhysicsWorldCache instance = new PhysicsWorldCache();

            public static PhysicsWorldCache get() {
                return instance;
            }
        }
    }

    /**
     * physics system descriptor
     */
    public static class Descriptor extends System.SceneSystemDescriptor<PhysicsWorld> {

        private Descriptor(){}

        /**
         * If the scene api throws RemoteException the handle stays 0, so the caller still gets a
         * PhysicsWorld, the cached one for handle 0, rather than null.
         */
        @Override
        public PhysicsWorld getSystem(Scene scene) {
            long handle = 0;
            try {
                handle = Scene.getSceneApi().getPhysicsWorld(scene.getHandle());
            } catch (RemoteException e) {
                Placeholder.doNothing();
            }
            return PhysicsWorld.getCache().getOrCreate(handle);
        }

        public static final class PhysicsWorldDescriptorHolder {

            private static final Descriptor instance = new Descriptor();

            public static Descriptor get() {
                return instance;
            }
        }
    }

    /**
     * The static initializer runs on the first getApi call, not when PhysicsWorld itself loads, so
     * the module lookup happens once per process.
     */
    public static class PhysicsWorldApiHolder {

        private static final IPhysicsWorldApi physicsWorldApi;

        static {
            IRenderApiCreator creator = (IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator();
            IPhysicsWorldApi fetched = null;
            if (creator != null) {
                try {
                    fetched = creator.createPhysicsWorldApi();
                } catch (RemoteException e) {
                    Placeholder.doNothing();
                }
            }
            // A null creator, a RemoteException or a null returned api all leave fetched null;
            // each case logs once and falls back to DefaultPhysicsWorldApi, so getApi never
            // returns null.
            if (fetched == null) {
                PhysicsWorld.logger().error("failed to create physics world api, SceneKit module is not ready");
                fetched = new DefaultPhysicsWorldApi();
            }
            physicsWorldApi = fetched;
        }

        public static IPhysicsWorldApi getApi() {
            return physicsWorldApi;
        }
    }

    /**
     * Exposed through logger() so the api holder's static initializer can report a failed api
     * fetch.
     */
    private static final Logger logger = Logger.withTag("RenderFoundation");

    public static Logger logger() {
        return logger;
    }

    /**
     * Get physics world cache instance.
     * @return cache
     */
    public static PhysicsWorldCache getCache() {
        return PhysicsWorldCache.PhysicsWorldCacheHolder.get();
    }

    /**
     * Get physics world descriptor.
     * @return descriptor
     */
    public static Descriptor descriptor() {
        return Descriptor.PhysicsWorldDescriptorHolder.get();
    }

    private PhysicsWorld(long handle) {
        super(handle);
    }

    /**
     * Cast ray to world.
     *
     * @param origin origin location is not null
     * @param direction ray casting direction is not null
     * @return The results list of ray casting.
     * @throws ParamsException if origin or direction is null
     */
    public List<RayCastResult> rayCast(Vector3 origin, Vector3 direction){
        // Checks run in parameter order, so when both arguments are null the exception names
        // origin.
        Assertion.assertNotNull(origin, new ParamsException(500001, "origin can not be null"));
        Assertion.assertNotNull(direction, new ParamsException(500001, "direction can not be null"));
        // Starting from an empty array means a RemoteException yields an empty list rather than
        // null, the same as a cast with no hits.
        RayCastResultPrimitive[] results = new RayCastResultPrimitive[0];
        try {
            results = PhysicsWorldApiHolder.getApi().rayCast(getHandle(), origin, direction);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        ArrayList<RayCastResult> arrayList = new ArrayList<>();
        // Each hit's node pointer goes through the shared node cache, so hits on one node share a
        // Node instance, and a pointer of 0 gives a null node in the result.
        for (RayCastResultPrimitive result : results) {
            arrayList.add(
                    new RayCastResult(result.getPosition(), result.getNormal(),
                            Node.getNodeCache().getOrCreate(result.getNodePointer())));
        }
        return arrayList;
    }

    /**
     * Set debug mode.
     *
     * @param mode Debug mode descriptor {@link DebugMode}
     * @return PhysicsWorld
     */
    public PhysicsWorld setDebugMode(int mode){
        // The mode is passed on unchecked; any int, including any combination of DebugMode flags,
        // reaches the api.
        try {
            PhysicsWorldApiHolder.getApi().setDebugMode(getHandle(), mode);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Reset gravity to default value.
     *
     */
    public PhysicsWorld setGravity(){
        try {
            // This overload sends no value and asks the api to restore its default gravity;
            // setGravity(float) sets an explicit one.
            PhysicsWorldApiHolder.getApi().setDefaultGravity(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Sweep cast to world.
     *
     * @param node node to sweep
     * @param originTranslation origin translation of node
     * @param originRotation origin rotation of node
     * @param destTranslation dest translation of node
     * @param destRotation dest rotation of node
     * @return The result list of sweep casting
     * @throws ParamsException if any parameter is null
     */
    public List<RayCastResult> sweepCast(Node node, Vector3 originTranslation, Quaternion originRotation, Vector3 destTranslation, Quaternion destRotation){
        // Assertions run in parameter order, so the first null argument decides the exception
        // message, and no api call is made until all five pass.
        Assertion.assertNotNull(node, new ParamsException(500001, "node can not be null"));
        Assertion.assertNotNull(originTranslation, new ParamsException(500001, "originTranslation can not be null"));
        Assertion.assertNotNull(originRotation, new ParamsException(500001, "originRotation can not be null"));
        Assertion.assertNotNull(destTranslation, new ParamsException(500001, "destTranslation can not be null"));
        Assertion.assertNotNull(destRotation, new ParamsException(500001, "destRotation can not be null"));
        RayCastResultPrimitive[] results = new RayCastResultPrimitive[0];
        try {
            // The node is identified to the api by its native pointer, not by the value from
            // Node.getHandle.
            results = PhysicsWorldApiHolder.getApi().sweepCast(getHandle(), node.getNativePointer(), originTranslation, originRotation, destTranslation, destRotation);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        ArrayList<RayCastResult> arrayList = new ArrayList<>();
        // Results are converted as in rayCast, so a failed call again yields an empty list.
        for (RayCastResultPrimitive result : results) {
            arrayList.add(
                    new RayCastResult(result.getPosition(), result.getNormal(),
                            Node.getNodeCache().getOrCreate(result.getNodePointer())));
        }
        return arrayList;
    }

    /**
     * Set gravity of physics world.
     * @param gravity physics world gravity value
     * @return PhysicsWorld this
     */
    public PhysicsWorld setGravity(float gravity){
        try {
            // The api receives the float unchanged, and this world is returned for chaining even
            // when the call fails.
            PhysicsWorldApiHolder.getApi().setGravity(getHandle(), gravity);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

}
