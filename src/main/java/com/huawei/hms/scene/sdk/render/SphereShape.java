package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.api.impl.render.defaults.DefaultSphereShapeApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.api.render.ISphereShapeApi;
import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

import java.util.HashMap;
import java.util.Map;

/**
 * SphereShape is the sphere shape class, and the shape of shape here is different from the shape when creating the shape node.
 */
public class SphereShape extends Shape {

    private static final Logger logger = Logger.withTag("RenderFoundation");

    /**
     * Private, because instances come from SphereShapeCache, so one handle maps to one object.
     */
    private SphereShape(long handle) {
        super(handle);
    }

    /**
     * Get the origin position.
     *
     * @return the origin position
     */
    public Vector3 getOriginPosition() {
        // If the remote call fails, ZERO is returned, which cannot be told apart from a shape
        // really placed at the origin.
        Vector3 position = Vector3.ZERO;
        try {
            position = SphereShapeApiHolder.getApi().getOriginPosition(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return position;
    }

    /**
     * Get the origin rotation.
     *
     * @return the origin rotation
     */
    public Quaternion getOriginRotation() {
        // A failed remote call yields IDENTITY rather than an error.
        Quaternion rotation = Quaternion.IDENTITY;
        try {
            rotation = SphereShapeApiHolder.getApi().getOriginRotation(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return rotation;
    }

    /**
     * Get the radius.
     *
     * @return the radius
     */
    public float getRadius() {
        // A failed call yields 0, which a caller cannot tell apart from a zero radius.
        float retVal = 0.0f;
        try {
            retVal = SphereShapeApiHolder.getApi().getRadius(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return retVal;
    }

    /**
     * Set the origin position.
     *
     * @param originPosition the origin position
     * @return SphereShape the sphere shape
     */
    public SphereShape setOriginPosition(Vector3 originPosition) {
        // Null is rejected before any remote call. A failed remote call is ignored, and this is
        // still returned.
        Assertion.assertNotNull(originPosition, new ParamsException(500001, "originPosition can not be null"));
        try {
            SphereShapeApiHolder.getApi().setOriginPosition(getHandle(), originPosition);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the origin rotation.
     *
     * @param originRotation the origin rotation
     * @return SphereShape the sphere shape
     */
    public SphereShape setOriginRotation(Quaternion originRotation) {
        Assertion.assertNotNull(originRotation, new ParamsException(500001, "originRotation can not be null"));
        try {
            SphereShapeApiHolder.getApi().setOriginRotation(getHandle(), originRotation);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set the radius.
     *
     * @param radius the radius
     * @return SphereShape the sphere shape
     */
    public SphereShape setRadius(float radius) {
        // The radius has no range check; the value goes to the API unchanged.
        try {
            SphereShapeApiHolder.getApi().setRadius(getHandle(), radius);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Get the logger.
     *
     * @return the logger
     */
    public static Logger getLogger() {
        return logger;
    }

    /**
     * Get the sphere shape cache
     *
     * @return the sphere shape cache
     */
    public static SphereShapeCache getShapeCache() {
        return SphereShapeCache.SphereShapeCacheHolder.getInstance();
    }

    /**
     * the Sphere shape api holder
     */
    public static class SphereShapeApiHolder {
        /**
         * Chosen once in the static block and never replaced.
         */
        private static final ISphereShapeApi api;

        static {
            // Runs on the first use of the holder. If SceneKit has not loaded the API creator by
            // then, the default API is kept for the life of the process, so initialize SceneKit
            // first.
            IRenderApiCreator apiCreator = (IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator();
            ISphereShapeApi sphereShapeApi = null;
            if (apiCreator != null) {
                try {
                    sphereShapeApi = apiCreator.createSphereShapeApi();
                } catch (RemoteException e) {
                    Placeholder.doNothing();
                }
            }
            // Covers both a missing creator and a failed or null creation.
            if (sphereShapeApi == null) {
                logger.error("failed to create sphere shape api, SceneKit module is not ready");
                sphereShapeApi = new DefaultSphereShapeApi();
            }
            api = sphereShapeApi;
        }

        public static ISphereShapeApi getApi() {
            return api;
        }
    }

    /**
     * Cache for sphere shape.
     */
    public static class SphereShapeCache {
        /**
         * Keyed by handle. Entries are only added, never removed.
         */
        private final Map<Long, SphereShape> shapes = new HashMap<>();

        private SphereShapeCache() {
        }

        /**
         * Repeated calls with the same handle return the same instance.
         */
        public SphereShape getShape(long handle) {
            if (shapes.containsKey(handle)) {
                return shapes.get(handle);
            }
            SphereShape sphereShape = new SphereShape(handle);
            shapes.put(handle, sphereShape);
            return sphereShape;
        }

        public static final class SphereShapeCacheHolder {
            private static final SphereShapeCache INSTANCE = new SphereShapeCache();

            public static SphereShapeCache getInstance() {
                return INSTANCE;
            }
        }
    }
}
