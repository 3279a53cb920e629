/*
 * Exposes a box shape's extent, offset position and rotation by passing its handle to an
 * IBoxShapeApi. That API is created once, when BoxShapeApiHolder is first used, from the creator
 * that RenderApiLoader provides. It falls back to DefaultBoxShapeApi when no creator is available
 * or creation fails. BoxShapeCache keeps one BoxShape per handle, and remote failures are
 * swallowed: getters return a zero vector or the identity rotation, and setters still return this.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.api.impl.render.defaults.DefaultBoxShapeApi;
import com.huawei.hms.scene.api.render.IBoxShapeApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

import java.util.HashMap;
import java.util.Map;

/**
 * Box Shape
 */
public class BoxShape extends Shape {
    private static final Logger logger = Logger.withTag("RenderFoundation");

    private BoxShape(long instance) {
        super(instance);
    }

    public static Logger getLogger() {
        return logger;
    }

    public static BoxShapeCache getCache() {
        return BoxShapeCache.BoxShapeCacheHolder.getInstance();
    }

    /**
     * Obtains the geometric size of the cube.
     *
     * @return Geometric size of the cube.
     */
    public Vector3 getExtent() {
        Vector3 v = Vector3.ZERO;
        try {
            v = BoxShapeApiHolder.getApi().getExtent(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return v;
    }

    /**
     * Obtains the offset of the cube.
     *
     * @return Offset of the cube.
     */
    public Vector3 getOriginPosition() {
        Vector3 v = Vector3.ZERO;
        try {
            v = BoxShapeApiHolder.getApi().getOriginPosition(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return v;
    }

    /**
     * Obtains the rotation of the cube.
     *
     * @return Rotation of the cube.
     */
    public Quaternion getOriginRotation() {
        Quaternion q = Quaternion.IDENTITY;
        try {
            q = BoxShapeApiHolder.getApi().getOriginRotation(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return q;
    }

    /**
     * Sets the geometric size of the cube.
     *
     * @param extent Geometric size of the cube.
     * @return BoxShape
     */
    public BoxShape setExtent(Vector3 extent) {
        // A null argument throws ParamsException with code 500001 before any remote call, whereas
        // remote failures are ignored.
        Assertion.assertNotNull(extent, new ParamsException(500001, "extent can not be null"));
        try {
            BoxShapeApiHolder.getApi().setExtent(getHandle(), extent);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Sets the offset of the cube.
     *
     * @param origin Offset of the cube.
     * @return BoxShape
     */
    public BoxShape setOriginPosition(Vector3 origin) {
        Assertion.assertNotNull(origin, new ParamsException(500001, "originPosition can not be null"));
        try {
            BoxShapeApiHolder.getApi().setOriginPosition(getHandle(), origin);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Sets the rotation of the cube.
     *
     * @param rotation Rotation of the cube.
     * @return BoxShape
     */
    public BoxShape setOriginRotation(Quaternion rotation) {
        Assertion.assertNotNull(rotation, new ParamsException(500001, "originRotation can not be null"));
        try {
            BoxShapeApiHolder.getApi().setOriginRotation(getHandle(), rotation);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public static class BoxShapeApiHolder {
        /**
         * Static final and assigned in the static block, so the module is loaded on the first call
         * to getApi, not when BoxShape itself is loaded.
         */
        private static final IBoxShapeApi api;

        static {
            // A null creator skips creation and goes straight to the default api below.
            IRenderApiCreator apiCreator = (IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator();
            IBoxShapeApi createdApi = null;
            if (apiCreator != null) {
                try {
                    createdApi = apiCreator.createBoxShapeApi();
                } catch (RemoteException e) {
                    Placeholder.doNothing();
                }
            }
            if (createdApi == null) {
                getLogger().error("failed to create box shape api, SceneKit module is not ready");
                // Because api is final, the default api is used for the rest of the process; a
                // module that becomes ready later is not picked up by this class.
                createdApi = new DefaultBoxShapeApi();
            }
            api = createdApi;
        }

        public static IBoxShapeApi getApi() {
            return api;
        }
    }

    public static class BoxShapeCache {
        /**
         * Keyed by native handle. Nothing in this class removes entries, so each BoxShape stays
         * reachable as long as the cache does.
         */
        private final Map<Long, BoxShape> shapes = new HashMap<>();

        private BoxShapeCache() {
        }

        /**
         * Example: getOrCreate(42) on an empty cache builds and stores a BoxShape for handle 42,
         * and a second getOrCreate(42) returns that same object. HashMap does no locking, so calls
         * from several threads need outside synchronisation.
         */
        public BoxShape getOrCreate(long instance) {
            if (shapes.containsKey(instance)) {
                return shapes.get(instance);
            }
            BoxShape newShape = new BoxShape(instance);
            shapes.put(instance, newShape);
            return newShape;
        }

        public static final class BoxShapeCacheHolder {
            private static final BoxShapeCache INSTANCE = new BoxShapeCache();

            public static BoxShapeCache getInstance() {
                return BoxShapeCacheHolder.INSTANCE;
            }
        }
    }
}
