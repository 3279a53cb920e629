/*
 * Wraps a native plane shape, described by a normal vector and an offset, as a Shape keyed by
 * handle. Instances come only from the process-wide cache, which keeps one wrapper per handle, and
 * each getter or setter forwards that handle to a plane shape api fetched once by the holder's
 * static initializer, with a default api when the module is not ready. Remote failures are
 * swallowed: getters return zero defaults and setters return this unchanged.
 */
package com.huawei.hms.scene.sdk.render;

import android.os.RemoteException;

import com.huawei.hms.scene.api.impl.render.defaults.DefaultPlaneShapeApi;
import com.huawei.hms.scene.api.render.IPlaneShapeApi;
import com.huawei.hms.scene.api.render.IRenderApiCreator;
import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.math.Vector3;

import java.util.HashMap;
import java.util.Map;

/**
 * Plane shape described by a normal vector and an offset.
 */
public class PlaneShape extends Shape {
    public static class PlaneShapeCache {

        private final Map<Long, PlaneShape> shapes = new HashMap<>();

        private PlaneShapeCache(){}

        /**
         * Any handle, 0 included, is wrapped and stored; repeated calls with one handle return the
         * same instance, and nothing in this class removes entries.
         */
        public PlaneShape getOrCreate(long handle) {
            if (shapes.containsKey(handle)) {
                return shapes.get(handle);
            }
            PlaneShape shape = new PlaneShape(handle);
            shapes.put(handle, shape);
            return shape;
        }

        public static final class PlaneShapeCacheHolder {

            private static final PlaneShapeCache instance = new PlaneShapeCache();

            public static PlaneShapeCache get() {
                return instance;
            }
        }
    }

    public static class PlaneShapeApiHolder {

        private static final IPlaneShapeApi planeShapeApi;

        static {
            // A null creator, a RemoteException or a null returned api each lead to the logged
            // fallback below, so getApi never returns null.
            IRenderApiCreator creator = (IRenderApiCreator) RenderApiLoader.loadModuleContext().getApiCreator();
            IPlaneShapeApi fetched = null;
            if (creator != null) {
                try {
                    fetched = creator.createPlaneShapeApi();
                } catch (RemoteException e) {
                    Placeholder.doNothing();
                }
            }
            if (fetched == null) {
                PlaneShape.logger().error("failed to create plane shape api, SceneKit module is not ready");
                fetched = new DefaultPlaneShapeApi();
            }
            planeShapeApi = fetched;
        }

        public static IPlaneShapeApi getApi() {
            return planeShapeApi;
        }
    }

    private static final Logger logger = Logger.withTag("RenderFoundation");

    public static Logger logger() {
        return logger;
    }

    public static PlaneShapeCache getCache() {
        return PlaneShapeCache.PlaneShapeCacheHolder.get();
    }

    private PlaneShape(long handle) {
        super(handle);
    }

    /**
     * Gets normal vector of plane.
     *
     * @return This plane normal vector.
     */
    public Vector3 getNormal(){
        // Vector3.ZERO is returned when the api call throws, so a zero normal can mean a failed
        // read as well as a stored value.
        Vector3 normal = Vector3.ZERO;
        try {
            normal = PlaneShapeApiHolder.getApi().getNormal(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return normal;
    }

    /**
     * Gets the offset value of plane.
     *
     * @return This plane offset.
     */
    public float getOffset(){
        // Likewise 0 is returned when the call throws, which a caller cannot tell apart from a
        // real zero offset.
        float offset = 0f;
        try {
            offset = PlaneShapeApiHolder.getApi().getOffset(getHandle());
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return offset;
    }

    /**
     * Sets normal vector of plane.
     *
     * @param normal the normal vector to set.
     *
     * @return the plane shape.
     * @throws ParamsException if normal is null.
     */
    public PlaneShape setNormal(Vector3 normal) {
        // Only null is rejected; a zero-length or non-unit normal reaches the api unchanged.
        Assertion.assertNotNull(normal, new ParamsException(500001, "normal value can not be null"));
        try {
            PlaneShapeApiHolder.getApi().setNormal(getHandle(), normal);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }

    /**
     * Set A plane offset.
     *
     * @param offset the value of plane offset.
     *
     * @return the plane shape.
     */
    public PlaneShape setOffset(float offset) {
        // Any float, negative values included, goes to the api unchecked, and this shape is
        // returned even if the call fails.
        try {
            PlaneShapeApiHolder.getApi().setOffset(getHandle(), offset);
        } catch (RemoteException e) {
            Placeholder.doNothing();
        }
        return this;
    }
}
