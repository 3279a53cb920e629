package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

/**
 * Binder interface for cone collision shapes, addressed by the shape's native handle.
 */
public interface IConeShapeApi extends IInterface {
    float getHeight(long nativeHandle) throws RemoteException;

    void setHeight(long nativeHandle, float height) throws RemoteException;

    float getRadius(long nativeHandle) throws RemoteException;

    void setRadius(long nativeHandle, float radius) throws RemoteException;

    Vector3 getOriginPosition(long nativeHandle) throws RemoteException;

    void setOriginPosition(long nativeHandle, Vector3 pos) throws RemoteException;

    Quaternion getOriginRotation(long nativeHandle) throws RemoteException;

    void setOriginRotation(long nativeHandle, Quaternion rot) throws RemoteException;

    /**
     * Server-side base. Only the in-process case is used: asInterface hands back the local object
     * registered under the descriptor, and null for any other binder.
     */
    abstract class Stub extends Binder implements IConeShapeApi {
        /**
         * The key both attachInterface and queryLocalInterface use; an implementation is found
         * only under it.
         */
        private static final String DESCRIPTOR = "com.huawei.hms.scene.api.render.IConeShapeApi";

        public Stub() {
            // Registers this object so queryLocalInterface with the descriptor returns it rather
            // than null.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IConeShapeApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // No proxy is built for a binder of another process; it gives null here, just like a
            // null binder.
            return iin instanceof IConeShapeApi ? (IConeShapeApi) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
