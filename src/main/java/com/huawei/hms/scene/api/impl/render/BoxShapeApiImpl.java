/*
 * Serves the box-shape binder interface by resolving each native handle to a Box through a shared
 * static cache view, then reading or writing that box's extent and local origin. Every method
 * looks the handle up, casts the result to Box and passes it through ApiChecks.checkBoxShape
 * before touching it. Instances hold no state of their own, so all of them work on the same
 * lookup. The view is created lazily inside BoxViewHolder and is also exposed through getBoxView.
 */
package com.huawei.hms.scene.api.impl.render;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.IBoxShapeApi;
import com.huawei.hms.scene.common.base.utils.collection.CachePool;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;
import com.huawei.hms.scene.physics.Box;
import com.huawei.hms.scene.render.ApiChecks;
import com.huawei.hms.scene.render.LongCachePool;

public class BoxShapeApiImpl extends IBoxShapeApi.Stub {
    /**
     * Both contexts are accepted, matching how RenderApiCreator builds every shape API, but
     * neither is kept.
     */
    public BoxShapeApiImpl(final Context appContext, final Context hostContext) {
    }

    @Override
    public Vector3 getExtent(final long shapeNativeHandle) throws RemoteException {
        // getView returns a raw View, so the lookup result is an Object and needs the explicit Box
        // cast before ApiChecks sees it.
        return ApiChecks.checkBoxShape((Box) BoxViewHolder.getView().get(shapeNativeHandle)).getExtent();
    }

    @Override
    public Vector3 getOriginPosition(final long shapeNativeHandle) throws RemoteException {
        return ApiChecks.checkBoxShape((Box) BoxViewHolder.getView().get(shapeNativeHandle)).getTranslateOrigin();
    }

    @Override
    public Quaternion getOriginRotation(final long shapeNativeHandle) throws RemoteException {
        return ApiChecks.checkBoxShape((Box) BoxViewHolder.getView().get(shapeNativeHandle)).getRotationOrigin();
    }

    @Override
    public void setExtent(final long shapeNativeHandle, final Vector3 extent) throws RemoteException {
        ApiChecks.checkBoxShape((Box) BoxViewHolder.getView().get(shapeNativeHandle)).setExtent(extent);
    }

    @Override
    public void setOriginPosition(final long shapeNativeHandle, final Vector3 originPosition) throws RemoteException {
        ApiChecks.checkBoxShape((Box) BoxViewHolder.getView().get(shapeNativeHandle)).setTranslateOrigin(originPosition);
    }

    @Override
    public void setOriginRotation(final long shapeNativeHandle, final Quaternion originRotation) throws RemoteException {
        ApiChecks.checkBoxShape((Box) BoxViewHolder.getView().get(shapeNativeHandle)).setRotationOrigin(originRotation);
    }

    /**
     * Typed accessor over the same view; the unchecked conversion from the raw View return happens
     * here.
     */
    public static CachePool.View<Long, Box> getBoxView() {
        return BoxViewHolder.getView();
    }

    /**
     * Keeping the view in a nested class means Java class initialization creates it on the first
     * getView call, not when BoxShapeApiImpl itself loads.
     */
    public static class BoxViewHolder {
        private static final CachePool.View<Long, Box> boxView =
                LongCachePool.getInstance().createView(new BoxDescriptor());

        public static CachePool.View getView() {
            return boxView;
        }

        public static class BoxDescriptor implements CachePool.View.Descriptor {
            @Override
            public Object cast(final Object object) {
                // Keeps an object only when it is a Box and maps anything else, including null, to
                // null.
                return object instanceof Box ? (Box) object : null;
            }

            /**
             * The private constructor limits creation to code inside BoxShapeApiImpl, where the
             * holder builds its single descriptor.
             */
            private BoxDescriptor() {
            }
        }
    }
}
