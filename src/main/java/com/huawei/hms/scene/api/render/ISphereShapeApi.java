/*
 * Defines a Binder contract for reading and writing a sphere shape's radius, origin position and
 * origin rotation, each identified by a long native handle. Stub decodes transaction codes 1 to 6
 * into calls on abstract getters and setters. Proxy encodes those same calls and sends them to a
 * remote binder. Vector3 and Quaternion values travel with an int presence flag, so null can pass
 * in either direction: 1 means a body follows and 0 means null. If transact returns false and a
 * process-wide fallback is registered through Stub.setDefaultImpl, Proxy delegates the call to
 * that fallback. Default is an implementation that does nothing, returning 0 or null.
 */
package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

/**
 * Binder interface for sphere shape operations.
 */
public interface ISphereShapeApi extends IInterface {
    /**
     * Get Shape radius
     *
     * @param nativeHandle Native describe the handle.
     * @return Radius.
     * @throws RemoteException indicates binder based call communication error with the server.
     */
    float getRadius(long nativeHandle) throws RemoteException;

    /**
     * Get shape origin position
     *
     * @param nativeHandle Native describe the handle.
     * @return Position.
     * @throws RemoteException indicates binder based call communication error with the server.
     */
    Vector3 getOriginPosition(long nativeHandle) throws RemoteException;

    /**
     * Get shape origin rotation
     *
     * @param nativeHandle Native describe the handle.
     * @return Rotation.
     * @throws RemoteException indicates binder based call communication error with the server.
     */
    Quaternion getOriginRotation(long nativeHandle) throws RemoteException;

    /**
     * Set shape radius
     *
     * @param nativeHandle Native describe the handle.
     * @param radius Radius.
     * @throws RemoteException indicates binder based call communication error with the server.
     */
    void setRadius(long nativeHandle, float radius) throws RemoteException;

    /**
     * Set shape origin position
     *
     * @param nativeHandle Native describe the handle.
     * @param originPosition Position.
     * @throws RemoteException indicates binder based call communication error with the server.
     */
    void setOriginPosition(long nativeHandle, Vector3 originPosition) throws RemoteException;

    /**
     * Set shape origin rotation
     *
     * @param nativeHandle Native describe the handle.
     * @param originRotation Rotation.
     * @throws RemoteException indicates binder based call communication error with the server.
     */
    void setOriginRotation(long nativeHandle, Quaternion originRotation) throws RemoteException;

    /**
     * The receiving side. A subclass supplies the six shape operations, and onTransact maps codes
     * 1 to 6 onto them.
     */
    abstract class Stub extends Binder implements ISphereShapeApi {
        public Stub() {
            super();
            // Attaching this object under the descriptor lets asInterface return it directly to
            // callers in the same process.
            this.attachInterface(this, "com.huawei.hms.scene.api.render.ISphereShapeApi");
        }

        /**
         * Returns null for a null binder, and the local object when queryLocalInterface finds a
         * matching implementation. Otherwise it returns a newly created Proxy around the binder.
         */
        public static ISphereShapeApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.huawei.hms.scene.api.render.ISphereShapeApi");
            if (iInterface != null && iInterface instanceof ISphereShapeApi) {
                return (ISphereShapeApi)iInterface;
            } else {
                return new Proxy(binder);
            }
        }

        public static ISphereShapeApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Allows only one registration per process: once a fallback is set, any further call
         * throws IllegalStateException. A null argument returns false and leaves nothing set.
         */
        public static boolean setDefaultImpl(ISphereShapeApi impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Every branch verifies the token, reads the handle first, and then reads any further
         * arguments in the order Proxy writes them. The status marker always precedes return data,
         * because Proxy reads the status before the value.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Vector3 position;
            Quaternion rotation;
            switch (code) {
                // Answers a descriptor query with the interface name and skips the token check.
                case 1598968902: {
                    reply.writeString("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    // The int flag after the handle decides whether a Quaternion body follows. If
                    // the flag is zero, setOriginRotation receives null.
                    rotation = null;
                    long nativeHandle = data.readLong();
                    if (data.readInt() != 0) {
                        rotation = Quaternion.CREATOR.createFromParcel(data);
                    }
                    this.setOriginRotation(nativeHandle, rotation);
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    // Reads the position the same way as the rotation: if the flag is zero, null
                    // is passed to setOriginPosition.
                    position = null;
                    long nativeHandle = data.readLong();
                    if (data.readInt() != 0) {
                        position = Vector3.CREATOR.createFromParcel(data);
                    }
                    this.setOriginPosition(nativeHandle, position);
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    // The handle is read before the float, in the order Proxy writes them.
                    this.setRadius(data.readLong(), data.readFloat());
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    rotation = this.getOriginRotation(data.readLong());
                    reply.writeNoException();
                    // Writes a flag of 1 and then the body for a non-null rotation, or just 0 for
                    // null. Proxy reads this flag to decide whether to build a Quaternion or
                    // return null. The writeToParcel flag 1 marks the value as a return value.
                    if (rotation != null) {
                        reply.writeInt(1);
                        rotation.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    // Follows the same flag-then-body encoding as the rotation branch, so a null
                    // position reaches the caller as null.
                    position = this.getOriginPosition(data.readLong());
                    reply.writeNoException();
                    if (position != null) {
                        reply.writeInt(1);
                        position.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 1: {
                    data.enforceInterface("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    // The float is written after the status marker, and Proxy reads it in that
                    // order.
                    float radius = this.getRadius(data.readLong());
                    reply.writeNoException();
                    reply.writeFloat(radius);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Encodes each call, sends it synchronously with flags 0, and recycles both Parcels in
         * finally even when an exception is rethrown.
         */
        public static class Proxy implements ISphereShapeApi {
            private IBinder remote;
            /**
             * Holds the single process-wide fallback shared by all Proxy instances. It is used
             * only when transact returns false.
             */
            public static ISphereShapeApi sDefaultImpl;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.scene.api.render.ISphereShapeApi";
            }

            public float getRadius(long nativeHandle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    data.writeLong(nativeHandle);
                    // If the code was not handled and a fallback exists, the fallback's radius is
                    // returned and the reply is never read.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getRadius(nativeHandle);
                    }
                    reply.readException();
                    // readException rethrows an error recorded by Stub; otherwise the float that
                    // follows the status marker is the radius.
                    return reply.readFloat();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 2 and decodes the Vector3 from the reply using the presence flag.
             */
            public Vector3 getOriginPosition(long nativeHandle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    data.writeLong(nativeHandle);
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getOriginPosition(nativeHandle);
                    }
                    reply.readException();
                    // A zero flag returns null without reading further; a nonzero flag means a
                    // Vector3 body follows and is parsed from the reply.
                    return reply.readInt() != 0 ? Vector3.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 3 and decodes the Quaternion from the reply in the same way as
             * getOriginPosition.
             */
            public Quaternion getOriginRotation(long nativeHandle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    data.writeLong(nativeHandle);
                    if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getOriginRotation(nativeHandle);
                    }
                    reply.readException();
                    // A nonzero flag creates a Quaternion from the remaining reply bytes; zero
                    // returns null.
                    return reply.readInt() != 0 ? Quaternion.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 4. The reply carries only the status marker.
             */
            public void setRadius(long nativeHandle, float radius) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    data.writeLong(nativeHandle);
                    // The float goes after the handle, matching the order in which Stub's code 4
                    // branch reads them.
                    data.writeFloat(radius);
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setRadius(nativeHandle, radius);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 5 with an optional Vector3.
             */
            public void setOriginPosition(long nativeHandle, Vector3 originPosition) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    data.writeLong(nativeHandle);
                    // Writes 1 and then the body for a non-null position, or just 0 for null.
                    // Stub's code 5 branch relies on this flag.
                    if (originPosition != null) {
                        data.writeInt(1);
                        originPosition.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setOriginPosition(nativeHandle, originPosition);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 6 with an optional Quaternion, using the same flag encoding as
             * setOriginPosition.
             */
            public void setOriginRotation(long nativeHandle, Quaternion originRotation) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ISphereShapeApi");
                    data.writeLong(nativeHandle);
                    if (originRotation != null) {
                        data.writeInt(1);
                        originRotation.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Falls back only when transact returns false and a fallback is registered;
                    // otherwise the reply status is checked.
                    if (!this.remote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setOriginRotation(nativeHandle, originRotation);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * An implementation that makes no Binder calls. Setters do nothing, getRadius returns 0, the
     * origin getters return null, and asBinder returns null.
     */
    class Default implements ISphereShapeApi {

        @Override
        public void setOriginPosition(long nativeHandle, Vector3 originPosition) {

        }

        @Override
        public void setOriginRotation(long nativeHandle, Quaternion originRotation) {

        }

        @Override
        public float getRadius(long nativeHandle) {
            return 0;
        }

        @Override
        public Vector3 getOriginPosition(long nativeHandle) {
            return null;
        }

        @Override
        public Quaternion getOriginRotation(long nativeHandle) {
            return null;
        }

        @Override
        public void setRadius(long nativeHandle, float radius) {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
