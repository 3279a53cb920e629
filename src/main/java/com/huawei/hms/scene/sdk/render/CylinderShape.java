/*
 * Wraps a cylinder shape held by the remote engine, reading and writing its extent and its origin
 * position and rotation through one shared API object. The ApiHolder static block runs on first
 * use. If the module's API creator is missing or fails, it logs an error and uses a default API
 * instead. The ShapeCache singleton hands out one CylinderShape per handle, so repeated lookups
 * return the same object. Remote failures are swallowed: getters return ZERO or IDENTITY, and
 * setters still return this.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.api.impl.render.defaults.DefaultCylinderShapeApi;
import com.huawei.hms.scene.api.render.ICylinderShapeApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

import java.util.HashMap;
import java.util.Map;

public class CylinderShape extends Shape {
    /**
     * Used by ApiHolder to report that it fell back to the default API.
     */
    private static final Logger logger = Logger.withTag("RenderFoundation");

    private CylinderShape(long handle) {
        super(handle);
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * This is the only way to obtain a CylinderShape, since the constructor is private and only
     * ShapeCache calls it.
     */
    public static ShapeCache getShapeCache() {
        return ShapeCache.SingletonHolder.getInstance();
    }

    public Vector3 getExtent() {
        Vector3 result = Vector3.ZERO;
        try {
            // The first call to getApi triggers ApiHolder's static initialisation, so the module
            // loading happens on this first access.
            result = ApiHolder.getApi().getExtent(getHandle());
        } catch (RemoteException ignore) {
            Placeholder.doNothing();
        }
        return result;
    }

    public CylinderShape setExtent(Vector3 mExtent) {
        // The argument is checked against null with a ParamsException before any remote call.
        // Returning this lets calls be chained.
        Assertion.assertNotNull(mExtent, new ParamsException(500001, "extent can not be null"));
        try {
            ApiHolder.getApi().setExtent(getHandle(), mExtent);
        } catch (RemoteException ignore) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Vector3 getOriginPosition() {
        Vector3 result = Vector3.ZERO;
        try {
            result = ApiHolder.getApi().getOriginPosition(getHandle());
        } catch (RemoteException ignore) {
            Placeholder.doNothing();
        }
        return result;
    }

    public CylinderShape setOriginPosition(Vector3 position) {
        Assertion.assertNotNull(position, new ParamsException(500001, "originPosition can not be null"));
        try {
            ApiHolder.getApi().setOriginPosition(getHandle(), position);
        } catch (RemoteException ignore) {
            Placeholder.doNothing();
        }
        return this;
    }

    public Quaternion getOriginRotation() {
        Quaternion result = Quaternion.IDENTITY;
        try {
            result = ApiHolder.getApi().getOriginRotation(getHandle());
        } catch (RemoteException ignore) {
            Placeholder.doNothing();
        }
        return result;
    }

    public CylinderShape setOriginRotation(Quaternion rotation) {
        Assertion.assertNotNull(rotation, new ParamsException(500001, "originRotation can not be null"));
        try {
            ApiHolder.getApi().setOriginRotation(getHandle(), rotation);
        } catch (RemoteException ignore) {
            Placeholder.doNothing();
        }
        return this;
    }

    public static class ApiHolder {
        private static final ICylinderShapeApi api;

        static {
            ICylinderShapeApi apiImpl = null;
            // A null creator skips straight to the fallback below.
            IRenderApiCreator apiCreator = (IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator();
            if (apiCreator != null) {
                try {
                    apiImpl = apiCreator.createCylinderShapeApi();
                } catch (RemoteException e) {
                    // Leaves apiImpl null, so the default implementation below takes over for this
                    // failure too.
                    Placeholder.doNothing();
                }
            }
            // Fall back to a default implementation when the module is unavailable.
            if (apiImpl == null) {
                getLogger().error("failed to create cylinder shape api, SceneKit module is not ready");
                apiImpl = new DefaultCylinderShapeApi();
            }
            // Assigned once in the static block. Because the field is final, every later getApi
            // call sees the same object.
            api = apiImpl;
        }

        public static ICylinderShapeApi getApi() {
            return api;
        }
    }

    public static class ShapeCache {
        /**
         * Keyed by native handle. Entries are only ever added, so a handle keeps mapping to the
         * same wrapper for as long as this static cache lives.
         */
        private final Map<Long, CylinderShape> shapes = new HashMap<>();

        private ShapeCache() {
        }

        public CylinderShape getOrCreate(long handle) {
            // For example, two calls with handle 7 return the same object: the first call creates
            // and stores it, and the second finds it.
            if (shapes.containsKey(handle)) {
                return shapes.get(handle);
            } else {
                CylinderShape shape = new CylinderShape(handle);
                shapes.put(handle, shape);
                return shape;
            }
        }

        public static final class SingletonHolder {
            private static final ShapeCache instance = new ShapeCache();

            public static ShapeCache getInstance() {
                return instance;
            }
        }
    }
}
