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
     * @param id
     * @return float
     * @throws RemoteException
     */
    float getRadius(long id) throws RemoteException;

    /**
     * get height
     *
     * @param id
     * @return float
     * @throws RemoteException
     */
    float getHeight(long id) throws RemoteException;

    /**
     * get origin position
     *
     * @param id
     * @return Vector3
     * @throws RemoteException
     */
    Vector3 getOriginPosition(long id) throws RemoteException;

    /**
     * get origin rotation
     *
     * @param id
     * @return Quaternion
     * @throws RemoteException
     */
    Quaternion getOriginRotation(long id) throws RemoteException;

    /**
     * set radius
     *
     * @param id
     * @param value
     * @throws RemoteException
     */
    void setRadius(long id, float value) throws RemoteException;

    /**
     * set height
     *
     * @param id
     * @param value
     * @throws RemoteException
     */
    void setHeight(long id, float value) throws RemoteException;

    /**
     * set origin position
     *
     * @param id
     * @param position
     * @throws RemoteException
     */
    void setOriginPosition(long id, Vector3 position) throws RemoteException;

    /**
     * set origin rotation
     *
     * @param id
     * @param rotation
     * @throws RemoteException
     */
    void setOriginRotation(long id, Quaternion rotation) throws RemoteException;

    /**
     * Derived class Stub
     */
    abstract class Stub extends Binder implements ICapsuleShapeApi {
        /**
         * Registers this object under the descriptor so that queryLocalInterface in asInterface
         * finds it for callers in the same process.
         */
        public Stub() {
            attachInterface(this, "com.huawei.hms.scene.api.render.ICapsuleShapeApi");
        }

        /**
         * Returns the local object when the binder lives in this process, so calls skip parceling;
         * otherwise wraps it in a Proxy. A null binder gives null rather than a Proxy.
         */
        public static ICapsuleShapeApi asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
            return (queryLocalInterface != null && (queryLocalInterface instanceof ICapsuleShapeApi)) ? (ICapsuleShapeApi) queryLocalInterface : new Proxy(iBinder);
        }

        /**
         * A Stub is itself the binder, so this returns this object.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Transaction codes 1 to 8 map to getRadius, getHeight, getOriginPosition,
         * getOriginRotation, setRadius, setHeight, setOriginPosition, setOriginRotation; each
         * Proxy method must send the same code and write its arguments in the same order this
         * method reads them.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            Quaternion createFromParcel = null;
            // 1598968902 is the Binder INTERFACE_TRANSACTION code; the reply is only the
            // descriptor string, with no interface token check or exception header.
            if (i != 1598968902) {
                if (i == 5) {
                    // Rejects a parcel whose interface token differs from this descriptor, so a
                    // caller bound to another interface cannot drive these setters.
                    parcel.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    setRadius(parcel.readLong(), parcel.readFloat());
                    parcel2.writeNoException();
                    return true;
                } else if (i == 6) {
                    parcel.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    setHeight(parcel.readLong(), parcel.readFloat());
                    parcel2.writeNoException();
                    return true;
                } else if (i != 7) {
                    if (i == 8) {
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                        // A leading int of 0 marks a null rotation; anything else means a
                        // Quaternion follows. The null value comes from createFromParcel, which is
                        // never assigned, so it is always null here.
                        setOriginRotation(parcel.readLong(), parcel.readInt() != 0 ? Quaternion.CREATOR.createFromParcel(parcel) : createFromParcel);
                        parcel2.writeNoException();
                        return true;
                    }
                    switch (i) {
                        case 1:
                            parcel.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                            float radius = getRadius(parcel.readLong());
                            parcel2.writeNoException();
                            parcel2.writeFloat(radius);
                            return true;
                        case 2:
                            parcel.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                            float height = getHeight(parcel.readLong());
                            parcel2.writeNoException();
                            parcel2.writeFloat(height);
                            return true;
                        case 3:
                            parcel.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                            Vector3 originPosition = getOriginPosition(parcel.readLong());
                            parcel2.writeNoException();
                            // Nullable results are written as a presence int, then the object only
                            // when it is 1; Proxy.getOriginPosition reads them back in this
                            // layout.
                            if (originPosition != null) {
                                parcel2.writeInt(1);
                                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, because this
                                // object is a return value.
                                originPosition.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        case 4:
                            parcel.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                            Quaternion originRotation = getOriginRotation(parcel.readLong());
                            parcel2.writeNoException();
                            if (originRotation != null) {
                                parcel2.writeInt(1);
                                originRotation.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        default:
                            // Unknown codes go to Binder, which handles the remaining system
                            // transactions and returns false for the others.
                            return super.onTransact(i, parcel, parcel2, i2);
                    }
                } else {
                    parcel.enforceInterface("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    // Mirrors the presence int written by Proxy.setOriginPosition; a 0 passes null
                    // on to the implementation.
                    setOriginPosition(parcel.readLong(), parcel.readInt() != 0 ? Vector3.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    return true;
                }
            } else {
                parcel2.writeString("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                return true;
            }
        }

        /**
         * Derived class of ICapsuleShapeApi, provide an implementation of ICapsuleShapeApi
         */
        public static class Proxy implements ICapsuleShapeApi {
            /**
             * Process-wide fallback used by every Proxy when transact returns false; it is set
             * once through Stub.setDefaultImpl.
             */
            public static ICapsuleShapeApi sDefaultImpl;

            /**
             * The binder from asInterface; asBinder hands back this binder, not the Proxy.
             */
            private IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Must match the token the Stub checks with enforceInterface.
             */
            public String getInterfaceDescriptor() {
                return "com.huawei.hms.scene.api.render.ICapsuleShapeApi";
            }

            public float getRadius(long id) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                // Stays 0.0f only when an exception leaves before assignment, and then it is never
                // returned.
                float f = 0.0f;
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    obtain.writeLong(id);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only when a default implementation is registered, the call goes to
                    // it; with no default, the reply is read as usual.
                    if (this.remote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        // Rethrows an exception sent by the remote side before the result is read,
                        // so the float is never read out of an error reply.
                        obtain2.readException();
                        f = obtain2.readFloat();
                    } else {
                        f = Stub.getDefaultImpl().getRadius(id);
                    }
                } finally {
                    // Both parcels come from a shared pool and go back to it on every path,
                    // including when readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
                return f;
            }

            public float getHeight(long id) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                float f = 0.0f;
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    obtain.writeLong(id);
                    if (this.remote.transact(2, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        f = obtain2.readFloat();
                    } else {
                        f = Stub.getDefaultImpl().getHeight(id);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                return f;
            }

            public Vector3 getOriginPosition(long id) throws RemoteException {
                Vector3 createFromParcel;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    obtain.writeLong(id);
                    boolean transact = this.remote.transact(3, obtain, obtain2, 0);
                    // Reset after transact so each path assigns it once; the finally block
                    // recycles the parcels after the return value is read.
                    createFromParcel = null;
                    if (transact || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        // A 0 presence int means the remote returned null, so null is returned
                        // without reading a Vector3.
                        if (obtain2.readInt() != 0) {
                            createFromParcel = Vector3.CREATOR.createFromParcel(obtain2);
                        }
                    } else {
                        createFromParcel = Stub.getDefaultImpl().getOriginPosition(id);
                    }
                    return createFromParcel;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public Quaternion getOriginRotation(long id) throws RemoteException {
                Quaternion createFromParcel;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    obtain.writeLong(id);
                    boolean transact = this.remote.transact(4, obtain, obtain2, 0);
                    createFromParcel = null;
                    if (transact || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            createFromParcel = Quaternion.CREATOR.createFromParcel(obtain2);
                        }
                    } else {
                        createFromParcel = Stub.getDefaultImpl().getOriginRotation(id);
                    }
                    return createFromParcel;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void setRadius(long id, float value) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    obtain.writeLong(id);
                    // The float is written after the id, the order in which onTransact code 5
                    // reads them.
                    obtain.writeFloat(value);
                    if (this.remote.transact(5, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().setRadius(id, value);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void setHeight(long id, float value) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    obtain.writeLong(id);
                    obtain.writeFloat(value);
                    if (this.remote.transact(6, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().setHeight(id, value);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void setOriginPosition(long id, Vector3 position) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    obtain.writeLong(id);
                    if (position != null) {
                        obtain.writeInt(1);
                        // Flag 0 here because this is an argument, not a return value; the
                        // presence int ahead of it lets onTransact pass null through.
                        position.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (this.remote.transact(7, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        // The original position object goes to the default implementation, not a
                        // copy read back from the parcel.
                        Stub.getDefaultImpl().setOriginPosition(id, position);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void setOriginRotation(long id, Quaternion rotation) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.ICapsuleShapeApi");
                    obtain.writeLong(id);
                    if (rotation != null) {
                        obtain.writeInt(1);
                        rotation.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (this.remote.transact(8, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().setOriginRotation(id, rotation);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static ICapsuleShapeApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The default can be set only once: a second call with one already set throws, even when
         * the argument is null. A null argument with none set returns false and changes nothing.
         */
        public static boolean setDefaultImpl(ICapsuleShapeApi iCapsuleShapeApi) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iCapsuleShapeApi == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iCapsuleShapeApi;
                return true;
            }
        }
    }

    /**
     * Default
     */
    class Default implements ICapsuleShapeApi {
        public float getRadius(long id) {
            return 0.0f;
        }

        public float getHeight(long id) {
            return 0.0f;
        }

        public Vector3 getOriginPosition(long id) {
            return null;
        }

        public Quaternion getOriginRotation(long id) {
            return null;
        }

        public void setRadius(long id, float value) {
        }

        public void setHeight(long id, float value) {
        }

        public void setOriginPosition(long id, Vector3 position) {
        }

        public void setOriginRotation(long id, Quaternion rotation) {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
