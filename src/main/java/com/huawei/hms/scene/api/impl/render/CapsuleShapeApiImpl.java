/*
 * Serves the capsule-shape binder interface, turning each native handle into a Capsule and getting
 * or setting its height, radius and local origin position and rotation. Each method follows the
 * same path: it looks up the handle in a static cache view owned by CapsuleViewHolder, casts the
 * result to Capsule, and passes it through ApiChecks.checkCapsuleShape before the call. Because
 * the view is static and the constructor keeps nothing, every instance shares one lookup.
 * getCapsuleView lets other code reach that same view with its generic type.
 */
package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.ICapsuleShapeApi;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.Capsule;
import com.huawei.hms.scene.render.ApiChecks;
import com.huawei.hms.scene.render.LongCachePool;

public class CapsuleShapeApiImpl extends ICapsuleShapeApi.Stub {
    /**
     * The contexts match the factory's call but are not stored.
     */
    public CapsuleShapeApiImpl(final Context appContext, final Context hostContext) {
    }

    @Override
    public float getHeight(final long shapeNativeHandle) throws RemoteException {
        // The raw View return makes the looked-up value an Object, so the Capsule cast is required
        // before the check.
        return ApiChecks.checkCapsuleShape((Capsule) CapsuleViewHolder.getView().get(shapeNativeHandle)).getHeight();
    }

    @Override
    public Vector3 getOriginPosition(final long shapeNativeHandle) throws RemoteException {
        return ApiChecks.checkCapsuleShape((Capsule) CapsuleViewHolder.getView().get(shapeNativeHandle)).getTranslateOrigin();
    }

    @Override
    public Quaternion getOriginRotation(final long shapeNativeHandle) throws RemoteException {
        return ApiChecks.checkCapsuleShape((Capsule) CapsuleViewHolder.getView().get(shapeNativeHandle)).getRotationOrigin();
    }

    @Override
    public float getRadius(final long shapeNativeHandle) throws RemoteException {
        return ApiChecks.checkCapsuleShape((Capsule) CapsuleViewHolder.getView().get(shapeNativeHandle)).getRadius();
    }

    @Override
    public void setHeight(final long shapeNativeHandle, final float height) throws RemoteException {
        ApiChecks.checkCapsuleShape((Capsule) CapsuleViewHolder.getView().get(shapeNativeHandle)).setHeight(height);
    }

    @Override
    public void setOriginPosition(final long shapeNativeHandle, final Vector3 originPosition) throws RemoteException {
        ApiChecks.checkCapsuleShape((Capsule) CapsuleViewHolder.getView().get(shapeNativeHandle)).setTranslateOrigin(originPosition);
    }

    @Override
    public void setOriginRotation(final long shapeNativeHandle, final Quaternion originRotation) throws RemoteException {
        ApiChecks.checkCapsuleShape((Capsule) CapsuleViewHolder.getView().get(shapeNativeHandle)).setRotationOrigin(originRotation);
    }

    @Override
    public void setRadius(final long shapeNativeHandle, final float radius) throws RemoteException {
        ApiChecks.checkCapsuleShape((Capsule) CapsuleViewHolder.getView().get(shapeNativeHandle)).setRadius(radius);
    }

    /**
     * Returns the same view as CapsuleViewHolder.getView, converting the raw type to the typed one
     * without a check.
     */
    public static CachePool.View<Long, Capsule> getCapsuleView() {
        return CapsuleViewHolder.getView();
    }

    /**
     * The view field is created through Java's holder-class initialization the first time getView
     * runs, and the same object serves every later call.
     */
    public static class CapsuleViewHolder {
        private static final CachePool.View<Long, Capsule> capsuleView =
                LongCachePool.getInstance().createView(new CapsuleDescriptor());

        public static CachePool.View getView() {
            return capsuleView;
        }

        public static class CapsuleDescriptor implements CachePool.View.Descriptor {
            @Override
            public Object cast(final Object object) {
                // Passes Capsule instances through unchanged and turns any other object, or null,
                // into null.
                return object instanceof Capsule ? (Capsule) object : null;
            }

            /**
             * Only code inside CapsuleShapeApiImpl can build this descriptor, and the holder does
             * so once.
             */
            private CapsuleDescriptor() {
            }
        }
    }
}
