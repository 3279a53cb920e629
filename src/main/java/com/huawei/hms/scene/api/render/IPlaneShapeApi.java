/*
 * Moves reads and writes of a plane shape's normal vector and float offset across an Android
 * Binder boundary. Stub.asInterface gives the caller either the local Stub implementation or a
 * Proxy. The Proxy encodes each call under a transaction code: 1 for setNormal, 2 for setOffset, 3
 * for getNormal, 4 for getOffset. The remote Stub.onTransact decodes the call, runs its
 * implementation, and writes a status header plus any result into the reply. A static default
 * implementation, registered once, handles a call whenever transact returns false.
 */
package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.scene.math.Vector3;

/**
 * Each method's first argument is a long cPtr that crosses unchanged. A Vector3 in either
 * direction travels as a presence int followed by the vector only when the int is 1.
 */
public interface IPlaneShapeApi extends IInterface {
    Vector3 getNormal(long cPtr) throws RemoteException;

    float getOffset(long cPtr) throws RemoteException;

    void setNormal(long cPtr, Vector3 normal) throws RemoteException;

    void setOffset(long cPtr, float offset) throws RemoteException;

    abstract class Stub extends Binder implements IPlaneShapeApi {
        public Stub() {
            attachInterface(this, "com.huawei.hms.scene.api.render.IPlaneShapeApi");
        }

        /**
         * Null binder gives null; a binder holding a local IPlaneShapeApi under the descriptor is
         * returned directly, and anything else is wrapped in a new Proxy.
         */
        public static IPlaneShapeApi asInterface(IBinder iBinder) {
            if (iBinder == null)
                return null;
            IInterface iInterface = iBinder.queryLocalInterface("com.huawei.hms.scene.api.render.IPlaneShapeApi");
            if (iInterface != null && iInterface instanceof IPlaneShapeApi)
                return (IPlaneShapeApi)iInterface;
            return new Proxy(iBinder);
        }

        public static IPlaneShapeApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * One-shot registration: true for the first non-null impl, false for null,
         * IllegalStateException once a value is already stored.
         */
        public static boolean setDefaultImpl(IPlaneShapeApi impl) {
            if (Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    Proxy.sDefaultImpl = impl;
                    return true;
                }
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Every handled code checks the interface token with enforceInterface before reading
         * arguments, and writes the no-exception header before any result.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1598968902) {
                switch (code) {
                    default:
                        return super.onTransact(code, data, reply, flags);
                    // The float result is written after the header, which is where getOffset in
                    // Proxy reads it after readException.
                    case 4:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IPlaneShapeApi");
                        float offset = getOffset(data.readLong());
                        reply.writeNoException();
                        reply.writeFloat(offset);
                        return true;
                    // A null normal is sent as flag 0 with nothing after it. The Proxy reads that
                    // flag and returns null without creating a vector.
                    case 3:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IPlaneShapeApi");
                        Vector3 normal = getNormal(data.readLong());
                        reply.writeNoException();
                        if (normal != null) {
                            reply.writeInt(1);
                            normal.writeToParcel(reply, 1);
                            return true;
                        }
                        reply.writeInt(0);
                        return true;
                    case 2:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IPlaneShapeApi");
                        setOffset(data.readLong(), data.readFloat());
                        reply.writeNoException();
                        return true;
                    // Code 1 is the only case that leaves the switch instead of returning, so its
                    // setNormal handling follows the switch.
                    case 1:
                        break;
                }
                data.enforceInterface("com.huawei.hms.scene.api.render.IPlaneShapeApi");
                long cPtr = data.readLong();
                Vector3 normal;
                // Reads the presence flag written by setNormal in Proxy: 0 means the caller passed
                // null, so null reaches the implementation.
                if (data.readInt() != 0) {
                    normal = Vector3.CREATOR.createFromParcel(data);
                } else {
                    normal = null;
                }
                setNormal(cPtr, normal);
                reply.writeNoException();
                return true;
            }
            reply.writeString("com.huawei.hms.scene.api.render.IPlaneShapeApi");
            return true;
        }

        /**
         * Client side: each method fills a pooled Parcel, makes a blocking transact with the
         * matching code, and recycles both parcels in finally.
         */
        public static class Proxy implements IPlaneShapeApi {
            public static IPlaneShapeApi sDefaultImpl;

            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.scene.api.render.IPlaneShapeApi";
            }

            /**
             * Reply layout is status header, then flag, then vector fields when the flag is not 0.
             * For example, a remote null comes back as header then 0, and this returns null.
             */
            public Vector3 getNormal(long cPtr) throws RemoteException {
                Vector3 normal;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IPlaneShapeApi");
                    data.writeLong(cPtr);
                    // A false transact with a default implementation set hands the call to it; the
                    // finally block still recycles both parcels on that path.
                    if (!this.remote.transact(3, data, reply, 0) && IPlaneShapeApi.Stub.getDefaultImpl() != null)
                        return IPlaneShapeApi.Stub.getDefaultImpl().getNormal(cPtr);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        normal = Vector3.CREATOR.createFromParcel(reply);
                    } else {
                        normal = null;
                    }
                    return normal;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The result is read as a raw float after the status header, with no presence flag,
             * since a float cannot be null.
             */
            public float getOffset(long cPtr) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IPlaneShapeApi");
                    data.writeLong(cPtr);
                    if (!this.remote.transact(4, data, reply, 0) && IPlaneShapeApi.Stub.getDefaultImpl() != null)
                        return IPlaneShapeApi.Stub.getDefaultImpl().getOffset(cPtr);
                    reply.readException();
                    return reply.readFloat();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 1 with the handle, then the normal with a presence flag, then only checks
             * the reply for a remote exception.
             */
            public void setNormal(long cPtr, Vector3 normal) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IPlaneShapeApi");
                    data.writeLong(cPtr);
                    if (normal != null) {
                        data.writeInt(1);
                        normal.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(1, data, reply, 0) && IPlaneShapeApi.Stub.getDefaultImpl() != null) {
                        IPlaneShapeApi.Stub.getDefaultImpl().setNormal(cPtr, normal);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 2, the handle then the float, matching the read order in case 2 of
             * onTransact.
             */
            public void setOffset(long cPtr, float offset) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IPlaneShapeApi");
                    data.writeLong(cPtr);
                    data.writeFloat(offset);
                    if (!this.remote.transact(2, data, reply, 0) && IPlaneShapeApi.Stub.getDefaultImpl() != null) {
                        IPlaneShapeApi.Stub.getDefaultImpl().setOffset(cPtr, offset);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Does-nothing implementation: getNormal gives null, getOffset gives 0.0, setters ignore their
     * arguments, and asBinder returns null.
     */
    class Default implements IPlaneShapeApi {
        public IBinder asBinder() {
            return null;
        }

        public Vector3 getNormal(long cPtr) {
            return null;
        }

        public float getOffset(long cPtr) {
            return 0.0F;
        }

        public void setNormal(long cPtr, Vector3 normal) {}

        public void setOffset(long cPtr, float offset) {}
    }
}
