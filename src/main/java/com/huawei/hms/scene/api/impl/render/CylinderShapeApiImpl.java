/*
 * Serves the cylinder-shape binder interface by resolving native handles to Cylinder objects and
 * reading or writing their extent and local origin position and rotation. Each method fetches the
 * handle from one static cache view, casts it to Cylinder and passes it through
 * ApiChecks.checkCylinderShape first. Unlike the capsule and cone APIs, the size is carried as a
 * Vector3 extent rather than height and radius. The view is built lazily in CylinderViewHolder and
 * shared by all instances.
 */
package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.ICylinderShapeApi;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.Cylinder;
import com.huawei.hms.scene.render.ApiChecks;
import com.huawei.hms.scene.render.LongCachePool;

public class CylinderShapeApiImpl extends ICylinderShapeApi.Stub {
    /**
     * The contexts are received for the factory's uniform call and discarded.
     */
    public CylinderShapeApiImpl(final Context appContext, final Context hostContext) {
    }

    @Override
    public Vector3 getExtent(final long shapeNativeHandle) throws RemoteException {
        // A raw View lookup yields Object, hence the Cylinder cast ahead of the check.
        return ApiChecks.checkCylinderShape((Cylinder) CylinderViewHolder.getView().get(shapeNativeHandle)).getExtent();
    }

    @Override
    public Vector3 getOriginPosition(final long shapeNativeHandle) throws RemoteException {
        return ApiChecks.checkCylinderShape((Cylinder) CylinderViewHolder.getView().get(shapeNativeHandle)).getTranslateOrigin();
    }

    @Override
    public Quaternion getOriginRotation(final long shapeNativeHandle) throws RemoteException {
        return ApiChecks.checkCylinderShape((Cylinder) CylinderViewHolder.getView().get(shapeNativeHandle)).getRotationOrigin();
    }

    @Override
    public void setExtent(final long shapeNativeHandle, final Vector3 extent) throws RemoteException {
        // The extent vector is handed to the cylinder as received; this method does no range
        // checks on it.
        ApiChecks.checkCylinderShape((Cylinder) CylinderViewHolder.getView().get(shapeNativeHandle)).setExtent(extent);
    }

    @Override
    public void setOriginPosition(final long shapeNativeHandle, final Vector3 originPosition) throws RemoteException {
        ApiChecks.checkCylinderShape((Cylinder) CylinderViewHolder.getView().get(shapeNativeHandle)).setTranslateOrigin(originPosition);
    }

    @Override
    public void setOriginRotation(final long shapeNativeHandle, final Quaternion originRotation) throws RemoteException {
        ApiChecks.checkCylinderShape((Cylinder) CylinderViewHolder.getView().get(shapeNativeHandle)).setRotationOrigin(originRotation);
    }

    /**
     * Gives outside code the same view with its generic type, converted unchecked from the raw
     * return.
     */
    public static CachePool.View<Long, Cylinder> getCylinderView() {
        return CylinderViewHolder.getView();
    }

    /**
     * The view is built by Java class initialization when getView first runs, then reused for the
     * life of the class.
     */
    public static class CylinderViewHolder {
        private static final CachePool.View<Long, Cylinder> cylinderView =
                LongCachePool.getInstance().createView(new CylinderDescriptor());

        public static CachePool.View getView() {
            return cylinderView;
        }

        public static class CylinderDescriptor implements CachePool.View.Descriptor {
            @Override
            public Object cast(final Object object) {
                // A Cylinder passes through unchanged; every other object, and null, becomes null.
                return object instanceof Cylinder ? (Cylinder) object : null;
            }

            /**
             * Private so that only CylinderShapeApiImpl code, namely the holder's field
             * initializer, can create it.
             */
            private CylinderDescriptor() {
            }
        }
    }
}
