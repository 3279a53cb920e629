/*
 * Wraps a native capsule collision shape whose height, radius and origin pose are read and written
 * through one ICapsuleShapeApi per process. CapsuleShapeApiHolder builds that API on first use
 * from the render module's creator. When the creator is missing, returns null or throws, it logs
 * an error and falls back to DefaultCapsuleShapeApi. CapsuleShapeCache, reached via getFactory,
 * hands out one CapsuleShape per native handle, so callers such as Collider share wrappers.
 * RemoteExceptions are swallowed: getters return 0, Vector3.ZERO or Quaternion.IDENTITY, and
 * setters do nothing but still return this.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.api.impl.render.defaults.DefaultCapsuleShapeApi;
import com.huawei.hms.scene.api.render.ICapsuleShapeApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

import java.util.HashMap;
import java.util.Map;

public class CapsuleShape extends Shape {

    /**
     * Private, so wrappers come only from CapsuleShapeCache.getOrCreate, which keeps the
     * one-per-handle mapping.
     */
    private CapsuleShape(long nativePointer) {
        super(nativePointer);
    }

    public static Logger getLogger() {
        return log;
    }

    public static CapsuleShapeCache getFactory() {
        return CapsuleShapeCache.InstanceHolder.getInstance();
    }

    public float getHeight() {
        float height;
        try {
            height = CapsuleShapeApiHolder.getApi().getHeight(getHandle());
        } catch (RemoteException e) {
            height = 0.0f;
            Placeholder.doNothing();
        }
        return height;
    }

    public Vector3 getOriginPosition() {
        // Set to Vector3.ZERO in advance so that a failed remote read returns the origin rather
        // than null.
        Vector3 originPosition = Vector3.ZERO;
        try {
            originPosition = CapsuleShapeApiHolder.getApi().getOriginPosition(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return originPosition;
    }

    public Quaternion getOriginRotation() {
        // The identity rotation is what the caller receives when the remote read throws.
        Quaternion originRotation = Quaternion.IDENTITY;
        try {
            originRotation = CapsuleShapeApiHolder.getApi().getOriginRotation(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return originRotation;
    }

    public float getRadius() {
        float radius;
        try {
            radius = CapsuleShapeApiHolder.getApi().getRadius(getHandle());
        } catch (RemoteException e) {
            radius = 0.0f;
            Placeholder.doNothing();
        }
        return radius;
    }

    public CapsuleShape setHeight(float height) {
        try {
            CapsuleShapeApiHolder.getApi().setHeight(getHandle(), height);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public CapsuleShape setOriginPosition(Vector3 originPosition) {
        // A null position is refused with ParamsException 500001 before the remote API is touched;
        // the height and radius setters take primitives and need no such check.
        Assertion.assertNotNull(originPosition,
            new ParamsException(500001, "originPosition can not be null"));
        try {
            CapsuleShapeApiHolder.getApi().setOriginPosition(getHandle(), originPosition);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public CapsuleShape setOriginRotation(Quaternion originRotation) {
        Assertion.assertNotNull(originRotation,
            new ParamsException(500001, "originRotation can not be null"));
        try {
            CapsuleShapeApiHolder.getApi().setOriginRotation(getHandle(), originRotation);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public CapsuleShape setRadius(float radius) {
        try {
            CapsuleShapeApiHolder.getApi().setRadius(getHandle(), radius);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Used by the static block of CapsuleShapeApiHolder to report the fallback; calling getLogger
     * from there first triggers CapsuleShape's own static initialization, which sets this field.
     */
    private static final Logger log = Logger.withTag("RenderFoundation");

    public static class CapsuleShapeApiHolder {

        private static final ICapsuleShapeApi api;

        static {
            // Runs once, when getApi is first called. tmp stays null if the creator is absent or
            // createCapsuleShapeApi throws, and both cases go to the fallback below.
            ICapsuleShapeApi tmp = null;
            IRenderApiCreator creator = ((IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator());
            if (creator != null) {
                try {
                    tmp = creator.createCapsuleShapeApi();
                } catch (RemoteException e) {
                    tmp = null;
                    Placeholder.doNothing();
                }
            }
            // Fall back to a default implementation when the module is unavailable
            if (tmp == null) {
                CapsuleShape.getLogger().error("failed to create capsule shape api, SceneKit module is not ready");
                tmp = new DefaultCapsuleShapeApi();
            }
            // api is final and set to a non-null value here, so getApi never needs a null check.
            api = tmp;
        }

        public static ICapsuleShapeApi getApi() {
            return api;
        }

    }

    public static class CapsuleShapeCache {

        public static final class InstanceHolder {

            private static final CapsuleShapeCache instance = new CapsuleShapeCache();

            public static CapsuleShapeCache getInstance() {
                return instance;
            }

        }

        // One wrapper per native handle
        public CapsuleShape getOrCreate(long nativePointer) {
            // Example: getOrCreate(7) called twice returns the same object. A handle of 0, which
            // Collider passes after a failed remote create, is cached like any other key, so every
            // such failure receives the same wrapper.
            if (cache.containsKey(nativePointer)) {
                return cache.get(nativePointer);
            }
            CapsuleShape shape = new CapsuleShape(nativePointer);
            cache.put(nativePointer, shape);
            return shape;
        }

        /**
         * Keys are native handles. No method removes entries, so each wrapper stays reachable for
         * as long as the cache exists.
         */
        private final Map<Long, CapsuleShape> cache;

        private CapsuleShapeCache() {
            this.cache = new HashMap<>();
        }

    }

}
