/*
 * Defines a Binder IPC contract for reading and writing a capsule shape's radius, height, origin
 * position and origin rotation, each call naming its target by a long native handle. On the client
 * side, Proxy packs each call into a Parcel under transaction codes 1 to 8 and sends it through
 * the wrapped IBinder. On the service side, Stub.onTransact reads the same fields back in the same
 * order, calls the abstract method and writes any result into the reply. Vector3 and Quaternion
 * values always travel as an int presence flag, 1 or 0, followed by the object's own parcel form
 * only when the flag is 1. When a transaction returns false and an implementation was registered
 * through setDefaultImpl, Proxy calls that local object instead.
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
 * Interface for specific the ICapsuleShape
 * Exported all ICapsuleShape interfaces to the upper layer
 */
public interface ICapsuleShapeApi extends IInterface {
    /**
     * get radius
     *
     * @param nativeHandle
     * @return float
     * @throws RemoteException
     */
    float getRadius(long nativeHandle) throws RemoteException;

    /**
     * get height
     *
     * @param nativeHandle
     * @return float
     * @throws RemoteException
     */
    float getHeight(long nativeHandle) throws RemoteException;

    /**
     * get origin position
     *
     * @param nativeHandle
     * @return Vector3
     * @throws RemoteException
     */
    Vector3 getOriginPosition(long nativeHandle) throws RemoteException;

    /**
     * get origin rotation
     *
     * @param nativeHandle
     * @return Quaternion
     * @throws RemoteException
     */
    Quaternion getOriginRotation(long nativeHandle) throws RemoteException;

    /**
     * set radius
     *
     * @param nativeHandle
     * @param radius
     * @throws RemoteException
     */
    void setRadius(long nativeHandle, float radius) throws RemoteException;

    /**
     * set height
     *
     * @param nativeHandle
     * @param height
     * @throws RemoteException
     */
    void setHeight(long nativeHandle, float height) throws RemoteException;

    /**
     * set origin position
     *
     * @param nativeHandle
     * @param originPosition
     * @throws RemoteException
     */
    void setOriginPosition(long nativeHandle, Vector3 originPosition) throws RemoteException;

    /**
     * set origin rotation
     *
     * @param nativeHandle
     * @param originRotation
     * @throws RemoteException
     */
    void setOriginRotation(long nativeHandle, Quaternion originRotation) throws RemoteException;

    /**
     * Derived class Stub
     */
    abstract class Stub extends Binder implements ICapsuleShapeApi {
        /**
         * Registering this object under the descriptor lets queryLocalInterface in asInterface
         * hand back this same instance when caller and service run in one process, so such calls
         * skip parceling entirely.
         */
        public Stub() {
            attachInterface(this, "com.huawei.hms.scene.api.render.ICapsuleShapeApi");
        }

        /**
         * A null binder gives null. A binder whose local interface is an ICapsuleShapeApi is
         * returned as that object. Any other binder, such as one from another process, is wrapped
         * in a new Proxy on every call.
         */
        public static ICapsuleShapeApi asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
            return (iInterface != null && (iInterface instanceof ICapsuleShapeApi)) ? (ICapsuleShapeApi) iInterface : new Proxy(iBinder);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches on the transaction code: 1 to 4 run the getters, 5 to 8 run the setters,
         * 1598968902 only answers with the descriptor, and anything else goes to Binder. Argument
         * reads must mirror the order Proxy writes them, or later fields are read from the wrong
         * offsets.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Quaternion rotation = null;
            if (code != 1598968902) {
                if (code == 5) {
                    // enforceInterface checks the token that Proxy wrote with writeInterfaceToken
                    // and throws on a mismatch before any argument is read.
                    data.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    // Java evaluates arguments left to right, so readLong takes the handle before
                    // readFloat takes the radius, matching the order Proxy.setRadius writes them.
                    setRadius(data.readLong(), data.readFloat());
                    reply.writeNoException();
                    return true;
                } else if (code == 6) {
                    data.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    setHeight(data.readLong(), data.readFloat());
                    reply.writeNoException();
                    return true;
                } else if (code != 7) {
                    if (code == 8) {
                        data.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                        // A leading int of 0 marks a null rotation; anything else means a
                        // Quaternion follows. The null value comes from rotation, which is
                        // never assigned, so it is always null here.
                        setOriginRotation(data.readLong(), data.readInt() != 0 ? Quaternion.CREATOR.createFromParcel(data) : rotation);
                        reply.writeNoException();
                        return true;
                    }
                    // Codes 5 to 8 were already handled above, so this switch only ever sees the
                    // getter codes or an unknown code.
                    switch (code) {
                        case 1:
                            data.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                            float radius = getRadius(data.readLong());
                            reply.writeNoException();
                            reply.writeFloat(radius);
                            return true;
                        case 2:
                            data.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                            float height = getHeight(data.readLong());
                            reply.writeNoException();
                            reply.writeFloat(height);
                            return true;
                        case 3:
                            data.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                            Vector3 originPosition = getOriginPosition(data.readLong());
                            reply.writeNoException();
                            // The presence flag lets the caller return null. Flag 1 is
                            // Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object as a
                            // return value rather than an argument.
                            if (originPosition != null) {
                                reply.writeInt(1);
                                originPosition.writeToParcel(reply, 1);
                            } else {
                                reply.writeInt(0);
                            }
                            return true;
                        case 4:
                            data.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                            Quaternion originRotation = getOriginRotation(data.readLong());
                            reply.writeNoException();
                            if (originRotation != null) {
                                reply.writeInt(1);
                                originRotation.writeToParcel(reply, 1);
                            } else {
                                reply.writeInt(0);
                            }
                            return true;
                        default:
                            // Binder's own onTransact handles codes this interface does not
                            // define, typically returning false.
                            return super.onTransact(code, data, reply, flags);
                    }
                } else {
                    data.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    // This branch runs for code 7, since the enclosing test was code != 7. A flag
                    // of 0 passes null to setOriginPosition, and a nonzero flag rebuilds the
                    // Vector3 from the following bytes.
                    setOriginPosition(data.readLong(), data.readInt() != 0 ? Vector3.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
            } else {
                // This code only asks which interface the binder serves, so it writes the
                // descriptor without reading any arguments or calling enforceInterface.
                reply.writeString("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                return true;
            }
        }

        /**
         * Derived class of ICapsuleShapeApi, provide an implementation of ICapsuleShapeApi
         */
        public static class Proxy implements ICapsuleShapeApi {
            /**
             * A single static slot shared by every Proxy, written once through Stub.setDefaultImpl
             * and read through Stub.getDefaultImpl. Proxies consult it only when transact returns
             * false.
             */
            public static ICapsuleShapeApi sDefaultImpl;

            /**
             * The binder every call is sent through, and the object asBinder returns.
             */
            private IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.scene.api.render.ICapsuleShapeApi";
            }

            /**
             * Sends code 1 with the token and handle. If transact succeeds, or no default is
             * registered, readException rethrows any exception the service wrote and the float is
             * read. Only a false transact with a registered default runs the local fallback
             * instead.
             */
            public float getRadius(long nativeHandle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                float radius = 0.0f;
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    data.writeLong(nativeHandle);
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        radius = reply.readFloat();
                    } else {
                        radius = Stub.getDefaultImpl().getRadius(nativeHandle);
                    }
                } finally {
                    // Both parcels come from a shared pool, so they are recycled in finally even
                    // when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
                return radius;
            }

            /**
             * Same flow as getRadius under code 2, reading the height float from the reply.
             */
            public float getHeight(long nativeHandle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                float height = 0.0f;
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    data.writeLong(nativeHandle);
                    if (this.remote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        height = reply.readFloat();
                    } else {
                        height = Stub.getDefaultImpl().getHeight(nativeHandle);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return height;
            }

            /**
             * Sends code 3. The return inside try still runs finally, which recycles the parcels
             * after the Vector3 has been built from the reply.
             */
            public Vector3 getOriginPosition(long nativeHandle) throws RemoteException {
                Vector3 originPosition;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    data.writeLong(nativeHandle);
                    boolean transact = this.remote.transact(3, data, reply, 0);
                    originPosition = null;
                    if (transact || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // A zero flag means the service returned null, and originPosition stays
                        // null.
                        if (reply.readInt() != 0) {
                            originPosition = Vector3.CREATOR.createFromParcel(reply);
                        }
                    } else {
                        originPosition = Stub.getDefaultImpl().getOriginPosition(nativeHandle);
                    }
                    return originPosition;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Mirrors getOriginPosition under code 4, rebuilding a Quaternion through its CREATOR
             * when the presence flag is nonzero.
             */
            public Quaternion getOriginRotation(long nativeHandle) throws RemoteException {
                Quaternion originRotation;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    data.writeLong(nativeHandle);
                    boolean transact = this.remote.transact(4, data, reply, 0);
                    originRotation = null;
                    if (transact || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            originRotation = Quaternion.CREATOR.createFromParcel(reply);
                        }
                    } else {
                        originRotation = Stub.getDefaultImpl().getOriginRotation(nativeHandle);
                    }
                    return originRotation;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 5. Nothing follows in the reply except the exception header, which
             * readException checks.
             */
            public void setRadius(long nativeHandle, float radius) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    data.writeLong(nativeHandle);
                    // The float is written after the nativeHandle, the order in which onTransact code 5
                    // reads them.
                    data.writeFloat(radius);
                    if (this.remote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setRadius(nativeHandle, radius);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same layout as setRadius under code 6: token, handle, then the height float.
             */
            public void setHeight(long nativeHandle, float height) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    data.writeLong(nativeHandle);
                    data.writeFloat(height);
                    if (this.remote.transact(6, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setHeight(nativeHandle, height);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 7. A null originPosition is sent as flag 0 with no object bytes, and
             * onTransact turns that back into null.
             */
            public void setOriginPosition(long nativeHandle, Vector3 originPosition) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    data.writeLong(nativeHandle);
                    if (originPosition != null) {
                        data.writeInt(1);
                        // Write flag 0 marks an ordinary argument, unlike the reply path in
                        // onTransact, which uses flag 1.
                        originPosition.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The fallback receives the original originPosition object, not a copy rebuilt
                    // from the parcel.
                    if (this.remote.transact(7, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setOriginPosition(nativeHandle, originPosition);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 8 with the same presence-flag layout as setOriginPosition. The Stub side
             * reads it in the branch that handles code 8.
             */
            public void setOriginRotation(long nativeHandle, Quaternion originRotation) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    data.writeLong(nativeHandle);
                    if (originRotation != null) {
                        data.writeInt(1);
                        originRotation.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(8, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setOriginRotation(nativeHandle, originRotation);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Returns the shared fallback, or null when none has been installed. Every Proxy method
         * checks it after a failed transact.
         */
        public static ICapsuleShapeApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Installs the fallback once. Any call made after a non-null value is stored throws, even
         * one passing null. Passing null while nothing is set returns false and leaves the slot
         * empty, so a later non-null call still succeeds and returns true.
         */
        public static boolean setDefaultImpl(ICapsuleShapeApi impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }
    }

    /**
     * Default
     */
    class Default implements ICapsuleShapeApi {
        /**
         * Default does no IPC. Each getter returns 0.0f or null, and each setter ignores its
         * arguments.
         */
        public float getRadius(long nativeHandle) {
            return 0.0f;
        }

        public float getHeight(long nativeHandle) {
            return 0.0f;
        }

        /**
         * A null result matches what Proxy returns when the service sends a zero presence flag.
         */
        public Vector3 getOriginPosition(long nativeHandle) {
            return null;
        }

        public Quaternion getOriginRotation(long nativeHandle) {
            return null;
        }

        /**
         * No state is kept, so a later getRadius still returns 0.0f.
         */
        public void setRadius(long nativeHandle, float radius) {
        }

        public void setHeight(long nativeHandle, float height) {
        }

        public void setOriginPosition(long nativeHandle, Vector3 originPosition) {
        }

        public void setOriginRotation(long nativeHandle, Quaternion originRotation) {
        }

        /**
         * Default has no binder behind it. It is suited to being passed to Stub.setDefaultImpl,
         * which only Proxy calls after a failed transact.
         */
        public IBinder asBinder() {
            return null;
        }
    }
}
