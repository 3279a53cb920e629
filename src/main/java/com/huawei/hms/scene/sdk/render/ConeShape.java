/*
 * Wraps a native cone collision shape. Its height, radius and origin position and rotation pass
 * through one IConeShapeApi, which ConeShapeApiHolder creates lazily from the render module. If
 * the module cannot supply one, it logs an error and uses DefaultConeShapeApi instead.
 * ConeShapeCache, returned by getFactory, maps each native handle to a single ConeShape, so
 * repeated lookups share one wrapper. Remote failures never reach the caller: reads fall back to
 * 0, Vector3.ZERO or Quaternion.IDENTITY, writes are dropped, and setters return this for
 * chaining.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.api.impl.render.defaults.DefaultConeShapeApi;
import com.huawei.hms.scene.api.render.IConeShapeApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

import java.util.HashMap;
import java.util.Map;

public class ConeShape extends Shape {

    /**
     * Reachable only through ConeShapeCache.getOrCreate, which keeps one instance per handle.
     */
    private ConeShape(long handle) {
        super(handle);
    }

    public static Logger getLogger() {
        return log;
    }

    public static ConeShapeCache getFactory() {
        return ConeShapeCache.InstanceHolder.getInstance();
    }

    /**
     * Height as reported by the remote API, or 0.0 if the call throws.
     */
    public float getHeight() {
        float height;
        try {
            height = ConeShapeApiHolder.getApi().getHeight(getHandle());
        } catch (RemoteException e) {
            height = 0.0f;
            Placeholder.doNothing();
        }
        return height;
    }

    public Vector3 getOriginPosition() {
        // ZERO is the result when the remote read throws, so the caller never receives null from a
        // failure.
        Vector3 originPosition = Vector3.ZERO;
        try {
            originPosition = ConeShapeApiHolder.getApi().getOriginPosition(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return originPosition;
    }

    public Quaternion getOriginRotation() {
        // The identity rotation is the fallback when the remote read throws.
        Quaternion originRotation = Quaternion.IDENTITY;
        try {
            originRotation = ConeShapeApiHolder.getApi().getOriginRotation(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return originRotation;
    }

    public float getRadius() {
        float radius;
        try {
            radius = ConeShapeApiHolder.getApi().getRadius(getHandle());
        } catch (RemoteException e) {
            radius = 0.0f;
            Placeholder.doNothing();
        }
        return radius;
    }

    public ConeShape setHeight(float height) {
        try {
            ConeShapeApiHolder.getApi().setHeight(getHandle(), height);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public ConeShape setOriginPosition(Vector3 originPosition) {
        // A null position throws ParamsException 500001 here, before any remote call is made.
        Assertion.assertNotNull(originPosition,
            new ParamsException(500001, "originPosition can not be null"));
        try {
            ConeShapeApiHolder.getApi().setOriginPosition(getHandle(), originPosition);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public ConeShape setOriginRotation(Quaternion originRotation) {
        Assertion.assertNotNull(originRotation,
            new ParamsException(500001, "originRotation can not be null"));
        try {
            ConeShapeApiHolder.getApi().setOriginRotation(getHandle(), originRotation);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    public ConeShape setRadius(float radius) {
        try {
            ConeShapeApiHolder.getApi().setRadius(getHandle(), radius);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Shared with the static block of ConeShapeApiHolder, which logs through getLogger when it
     * falls back.
     */
    private static final Logger log = Logger.withTag("RenderFoundation");

    public static class ConeShapeApiHolder {

        private static final IConeShapeApi api;

        static {
            // Evaluated once, on the first getApi call; a null creator and a RemoteException from
            // createConeShapeApi both leave tmp null.
            IConeShapeApi tmp = null;
            IRenderApiCreator creator = ((IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator());
            if (creator != null) {
                try {
                    tmp = creator.createConeShapeApi();
                } catch (RemoteException e) {
                    tmp = null;
                    Placeholder.doNothing();
                }
            }
            // Fall back to a default implementation when the module is unavailable
            if (tmp == null) {
                ConeShape.getLogger().error("failed to create cone shape api, SceneKit module is not ready");
                tmp = new DefaultConeShapeApi();
            }
            // From this point on, getApi returns a non-null implementation.
            api = tmp;
        }

        public static IConeShapeApi getApi() {
            return api;
        }

    }

    public static class ConeShapeCache {

        public static final class InstanceHolder {

            private static final ConeShapeCache instance = new ConeShapeCache();

            public static ConeShapeCache getInstance() {
                return instance;
            }

        }

        // One wrapper per native handle
        public ConeShape getOrCreate(long handle) {
            // Example: getOrCreate(5) stores a new ConeShape under key 5, and a later
            // getOrCreate(5) finds that key and returns the same instance.
            if (cache.containsKey(handle)) {
                return cache.get(handle);
            }
            ConeShape shape = new ConeShape(handle);
            cache.put(handle, shape);
            return shape;
        }

        /**
         * No method removes entries, so each wrapper stays reachable for as long as the cache
         * exists.
         */
        private final Map<Long, ConeShape> cache;

        private ConeShapeCache() {
            this.cache = new HashMap<>();
        }

    }

}
