package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.ISphereShapeApi;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.Sphere;
import com.huawei.hms.scene.render.ApiChecks;
import com.huawei.hms.scene.render.LongCachePool;

/**
 * Sphere Shape Api Implementation
 *
 * Implementer for Interface of SphereShape API Service
 *
 */
public class SphereShapeApiImpl extends ISphereShapeApi.Stub {

    /**
     * Constructor
     * @param context    :  context (not used)
     * @param localAppContext : context (not used)
     */
    public SphereShapeApiImpl(Context context, Context localAppContext) {
    }

    /**
     * Set Radius of Sphere
     * @param sphereId : Sphere id
     * @param radius   : Sphere Radius
     * @throws RemoteException: remote exception
     */
    @Override
    public void setRadius(long sphereId, float radius) throws RemoteException {
        // Lookup and type check happen before the change, so an unknown or non-sphere id never
        // reaches setRadius.
        Sphere sphere = ApiChecks.checkSphereShape(getSphereView().get(sphereId));
        // The radius is passed through unvalidated; any range rules are left to the physics shape.
        sphere.setRadius(radius);
    }

    /**
     * Get Radius of Sphere
     * @param sphereId Sphere Id
     * @return - Radius of sphere
     * @throws RemoteException: remote exception
     */
    @Override
    public float getRadius(long sphereId) throws RemoteException {
        Sphere sphere = ApiChecks.checkSphereShape(getSphereView().get(sphereId));
        return sphere.getRadius();
    }

    /**
     * Set Sphere Position
     * @param sphereId       Sphere id
     * @param originPosition Sphere Position
     * @throws RemoteException: remote exception
     */
    @Override
    public void setOriginPosition(long sphereId, Vector3 originPosition) throws RemoteException {
        Sphere sphere = ApiChecks.checkSphereShape(getSphereView().get(sphereId));
        // Sets the shape's offset relative to its origin, not the position of an owning node.
        sphere.setTranslateOrigin(originPosition);
    }

    /**
     * Get Sphere Position
     * @param sphereId Sphere Id
     * @return - Sphere Position
     * @throws RemoteException: remote exception
     */
    @Override
    public Vector3 getOriginPosition(long sphereId) throws RemoteException {
        Sphere sphere = ApiChecks.checkSphereShape(getSphereView().get(sphereId));
        return sphere.getTranslateOrigin();
    }

    /**
     * Set Sphere Rotation
     * @param sphereId       Sphere id
     * @param originRotation Sphere Rotation
     * @throws RemoteException: remote exception
     */
    @Override
    public void setOriginRotation(long sphereId, Quaternion originRotation) throws RemoteException {
        Sphere sphere = ApiChecks.checkSphereShape(getSphereView().get(sphereId));
        // The quaternion is passed as given, without normalisation here.
        sphere.setRotationOrigin(originRotation);
    }

    /**
     * Get Sphere Rotation
     * @param sphereId Sphere Id
     * @return - Sphere Rotation
     * @throws RemoteException: remote exception
     */
    @Override
    public Quaternion getOriginRotation(long sphereId) throws RemoteException {
        Sphere sphere = ApiChecks.checkSphereShape(getSphereView().get(sphereId));
        return sphere.getRotationOrigin();
    }


    /**
     * Get the Sphere View
     * @return Sphere Map
     */
    public static CachePool.View<Long, Sphere> getSphereView() {
        return SphereCache.getSphereView();
    }

    /**
     * SphereCache Class : Map implementation for Sphere
     */
    public static class SphereCache {
        /**
         * Created once when the class loads and shared by all callers through the common
         * LongCachePool.
         */
        private static final CachePool.View<Long, Sphere> sphereView =
                LongCachePool.getInstance().createView(new SphereDescriptor());

        public static CachePool.View<Long, Sphere> getSphereView() {
            return sphereView;
        }

        private static class SphereDescriptor implements CachePool.View.Descriptor<Sphere> {
            @Override
            public Sphere cast(Object object) {
                // Objects of another type cached under the same id yield null, which
                // checkSphereShape then rejects.
                return object instanceof Sphere ? (Sphere) object : null;
            }
        }
    }
}
