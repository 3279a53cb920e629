/*
 * Serves the cone-shape binder interface by mapping native handles to Cone objects and exposing
 * their height, radius and local origin. Each call fetches the handle from a static cache view,
 * casts it to Cone and runs it through ApiChecks.checkConeShape before reading or writing. The
 * view lives in ConeViewHolder and is created once on first use. No per-instance state exists, so
 * any number of ConeShapeApiImpl objects act on the same cones.
 */
package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.IConeShapeApi;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.Cone;
import com.huawei.hms.scene.render.ApiChecks;
import com.huawei.hms.scene.render.LongCachePool;

public class ConeShapeApiImpl extends IConeShapeApi.Stub {
    /**
     * Neither context is kept; the parameters only match the factory's constructor calls.
     */
    public ConeShapeApiImpl(final Context appContext, final Context hostContext) {
    }

    @Override
    public float getHeight(final long shapeNativeHandle) throws RemoteException {
        // The raw View makes get return Object, so the Cone cast comes before the check.
        return ApiChecks.checkConeShape((Cone) ConeViewHolder.getView().get(shapeNativeHandle)).getHeight();
    }

    @Override
    public Vector3 getOriginPosition(final long shapeNativeHandle) throws RemoteException {
        return ApiChecks.checkConeShape((Cone) ConeViewHolder.getView().get(shapeNativeHandle)).getTranslateOrigin();
    }

    @Override
    public Quaternion getOriginRotation(final long shapeNativeHandle) throws RemoteException {
        return ApiChecks.checkConeShape((Cone) ConeViewHolder.getView().get(shapeNativeHandle)).getRotationOrigin();
    }

    @Override
    public float getRadius(final long shapeNativeHandle) throws RemoteException {
        // Follows the same lookup, cast and check path as getHeight, so a handle that fails there
        // fails here the same way.
        return ApiChecks.checkConeShape((Cone) ConeViewHolder.getView().get(shapeNativeHandle)).getRadius();
    }

    @Override
    public void setHeight(final long shapeNativeHandle, final float height) throws RemoteException {
        ApiChecks.checkConeShape((Cone) ConeViewHolder.getView().get(shapeNativeHandle)).setHeight(height);
    }

    @Override
    public void setOriginPosition(final long shapeNativeHandle, final Vector3 originPosition) throws RemoteException {
        ApiChecks.checkConeShape((Cone) ConeViewHolder.getView().get(shapeNativeHandle)).setTranslateOrigin(originPosition);
    }

    @Override
    public void setOriginRotation(final long shapeNativeHandle, final Quaternion originRotation) throws RemoteException {
        ApiChecks.checkConeShape((Cone) ConeViewHolder.getView().get(shapeNativeHandle)).setRotationOrigin(originRotation);
    }

    @Override
    public void setRadius(final long shapeNativeHandle, final float radius) throws RemoteException {
        ApiChecks.checkConeShape((Cone) ConeViewHolder.getView().get(shapeNativeHandle)).setRadius(radius);
    }

    /**
     * Typed view for callers outside this class; the raw return of getView is converted unchecked
     * here.
     */
    public static CachePool.View<Long, Cone> getConeView() {
        return ConeViewHolder.getView();
    }

    /**
     * The nested holder defers building the view until getView is first called, relying on Java
     * class initialization to do it once.
     */
    public static class ConeViewHolder {
        private static final CachePool.View<Long, Cone> coneView =
                LongCachePool.getInstance().createView(new ConeDescriptor());

        public static CachePool.View getView() {
            return coneView;
        }

        public static class ConeDescriptor implements CachePool.View.Descriptor {
            @Override
            public Object cast(final Object object) {
                // Returns the object for a Cone and null for anything else, null included.
                return object instanceof Cone ? (Cone) object : null;
            }

            /**
             * Kept private so only code within ConeShapeApiImpl creates the descriptor passed to
             * createView.
             */
            private ConeDescriptor() {
            }
        }
    }
}
