/*
 * Gets and sets the normal and offset of a physics Plane identified by a native handle. Each call
 * looks the handle up in the static plane view, checks it with ApiChecks.checkPlaneShape and
 * delegates to the Plane. This class only reads that view; getPlaneView exposes it typed to other
 * code.
 */
package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.IPlaneShapeApi;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.Plane;
import com.huawei.hms.scene.render.ApiChecks;
import com.huawei.hms.scene.render.LongCachePool;

public class PlaneShapeApiImpl extends IPlaneShapeApi.Stub {

    public PlaneShapeApiImpl(Context engineContext, Context providerContext) {
    }

    public static CachePool.View<Long, Plane> getPlaneView() {
        return PlaneView.getPlanes();
    }

    /**
     * The raw view returns Object, so the result is cast to Plane before the check.
     */
    @Override
    public Vector3 getNormal(long nativePlaneShape) throws RemoteException {
        return ApiChecks.checkPlaneShape((Plane) PlaneShapeApiImpl.PlaneView.getPlanes().get(nativePlaneShape)).getNormal();
    }

    @Override
    public float getOffset(long nativePlaneShape) throws RemoteException {
        return ApiChecks.checkPlaneShape((Plane) PlaneShapeApiImpl.PlaneView.getPlanes().get(nativePlaneShape)).getOffset();
    }

    /**
     * The normal is passed to the plane as received, with no normalisation in this method.
     */
    @Override
    public void setNormal(long nativePlaneShape, Vector3 normal) throws RemoteException {
        ApiChecks.checkPlaneShape((Plane) PlaneShapeApiImpl.PlaneView.getPlanes().get(nativePlaneShape)).setNormal(normal);
    }

    @Override
    public void setOffset(long nativePlaneShape, float offset) throws RemoteException {
        ApiChecks.checkPlaneShape((Plane) PlaneShapeApiImpl.PlaneView.getPlanes().get(nativePlaneShape)).setOffset(offset);
    }

    /**
     * Holds the one static Plane view taken from the shared LongCachePool instance.
     */
    public static class PlaneView {
        private static final CachePool.View<Long, Plane> planes = LongCachePool.getInstance()
                .createView(new PlaneDescriptor());

        public static CachePool.View getPlanes() {
            return planes;
        }

        /**
         * Maps any object that is not a Plane to null.
         */
        private static class PlaneDescriptor implements CachePool.View.Descriptor {
            @Override
            public Object cast(Object object) {
                if (object instanceof Plane) {
                    return (Plane) object;
                }
                return null;
            }
        }
    }
}
