package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.scene.api.render.model.RayCastResultPrimitive;
import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

/**
 * Binder interface for a physics world that lives on the service side. The world is addressed by
 * the cPtr handle passed to each call. Transaction codes: 1 setDefaultGravity, 2 setGravity, 3
 * rayCast, 4 setDebugMode, 5 sweepCast. Stub and Proxy must agree on these codes and on argument
 * order.
 */
public interface IPhysicsWorldApi extends IInterface {
    RayCastResultPrimitive[] rayCast(long cPtr, Vector3 from, Vector3 to) throws RemoteException;

    void setDebugMode(long cPtr, int debugMode) throws RemoteException;

    void setDefaultGravity(long cPtr) throws RemoteException;

    void setGravity(long cPtr, float gravity) throws RemoteException;

    /**
     * The shape is passed as a second handle, shapeCPtr, next to the world handle. Poses are
     * written in the order position then rotation, from before to.
     */
    RayCastResultPrimitive[] sweepCast(long cPtr, long shapeCPtr, Vector3 fromPosition, Quaternion fromRotation,
            Vector3 toPosition, Quaternion toRotation) throws RemoteException;

    abstract class Stub extends Binder implements IPhysicsWorldApi {
        public Stub() {
            attachInterface(this, "com.huawei.hms.scene.api.render.IPhysicsWorldApi");
        }

        public static IPhysicsWorldApi asInterface(IBinder iBinder) {
            if (iBinder == null)
                return null;
            IInterface iInterface = iBinder.queryLocalInterface("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
            // When the binder lives in this process, the local object is returned directly and
            // calls skip parceling. Otherwise every call goes through a Proxy.
            if (iInterface != null && iInterface instanceof IPhysicsWorldApi)
                return (IPhysicsWorldApi)iInterface;
            return new Proxy(iBinder);
        }

        public static IPhysicsWorldApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The default implementation can be set once only. A null argument is refused and returns
         * false, leaving the slot open. A second non-null set throws, so callers cannot silently
         * replace it.
         */
        public static boolean setDefaultImpl(IPhysicsWorldApi impl) {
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

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is Binder's INTERFACE_TRANSACTION code; it is answered below by writing
            // the descriptor, so it must be checked before any method code is dispatched.
            if (code != 1598968902) {
                long cPtr;
                Vector3 vector1;
                Vector3 vector2;
                Quaternion quaternion1;
                Quaternion quaternion2;
                RayCastResultPrimitive[] results;
                switch (code) {
                    default:
                        return super.onTransact(code, data, reply, flags);
                    case 5:
                        // Pre-set to null so that only a nonzero presence flag replaces it; the
                        // other three objects set null explicitly in their else branches.
                        quaternion2 = null;
                        data.enforceInterface("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                        cPtr = data.readLong();
                        long shapeCPtr = data.readLong();
                        // Each object argument is preceded by an int presence flag, with 0 meaning
                        // null. Reads must follow the Proxy's write order exactly: from position,
                        // from rotation, to position, to rotation.
                        if (data.readInt() != 0) {
                            vector1 = Vector3.CREATOR.createFromParcel(data);
                        } else {
                            vector1 = null;
                        }
                        if (data.readInt() != 0) {
                            quaternion1 = Quaternion.CREATOR.createFromParcel(data);
                        } else {
                            quaternion1 = null;
                        }
                        if (data.readInt() != 0) {
                            vector2 = Vector3.CREATOR.createFromParcel(data);
                        } else {
                            vector2 = null;
                        }
                        if (data.readInt() != 0)
                            quaternion2 = Quaternion.CREATOR.createFromParcel(data);
                        results = sweepCast(cPtr, shapeCPtr, vector1, quaternion1, vector2, quaternion2);
                        reply.writeNoException();
                        // The flag value 1 is PARCELABLE_WRITE_RETURN_VALUE. A null results array
                        // is written as length -1, which createTypedArray on the Proxy side turns
                        // back into null.
                        reply.writeTypedArray(results, 1);
                        return true;
                    case 4:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                        setDebugMode(data.readLong(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 3:
                        // As in sweepCast, the second vector stays null unless its presence flag
                        // is nonzero.
                        vector2 = null;
                        data.enforceInterface("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                        cPtr = data.readLong();
                        if (data.readInt() != 0) {
                            vector1 = Vector3.CREATOR.createFromParcel(data);
                        } else {
                            vector1 = null;
                        }
                        if (data.readInt() != 0)
                            vector2 = Vector3.CREATOR.createFromParcel(data);
                        results = rayCast(cPtr, vector1, vector2);
                        reply.writeNoException();
                        reply.writeTypedArray(results, 1);
                        return true;
                    case 2:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                        // Arguments are read in the order the Proxy writes them: the long handle
                        // first, then the float.
                        setGravity(data.readLong(), data.readFloat());
                        reply.writeNoException();
                        return true;
                    case 1:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                        setDefaultGravity(data.readLong());
                        reply.writeNoException();
                        return true;
                }
            }
            reply.writeString("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
            return true;
        }

        public static class Proxy implements IPhysicsWorldApi {
            public static IPhysicsWorldApi sDefaultImpl;

            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.scene.api.render.IPhysicsWorldApi";
            }

            public RayCastResultPrimitive[] rayCast(long cPtr, Vector3 from, Vector3 to) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                    parcel1.writeLong(cPtr);
                    if (from != null) {
                        parcel1.writeInt(1);
                        from.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    if (to != null) {
                        parcel1.writeInt(1);
                        to.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    // transact returns false only when the remote did not handle the code. Only
                    // then, and only if a default implementation is registered, is the call
                    // rerouted locally. Otherwise the reply is read as usual and readException
                    // rethrows any exception the remote recorded.
                    if (!this.remote.transact(3, parcel1, parcel2, 0) && IPhysicsWorldApi.Stub.getDefaultImpl() != null) {
                        return IPhysicsWorldApi.Stub.getDefaultImpl().rayCast(cPtr, from, to);
                    }
                    parcel2.readException();
                    RayCastResultPrimitive[] arr = parcel2.createTypedArray(RayCastResultPrimitive.CREATOR);
                    return arr;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void setDebugMode(long cPtr, int debugMode) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                    parcel1.writeLong(cPtr);
                    parcel1.writeInt(debugMode);
                    // The same fallback rule as rayCast applies. The default implementation
                    // receives the original arguments, not the parcel.
                    if (!this.remote.transact(4, parcel1, parcel2, 0) && IPhysicsWorldApi.Stub.getDefaultImpl() != null) {
                        IPhysicsWorldApi.Stub.getDefaultImpl().setDebugMode(cPtr, debugMode);
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void setDefaultGravity(long cPtr) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                    parcel1.writeLong(cPtr);
                    if (!this.remote.transact(1, parcel1, parcel2, 0) && IPhysicsWorldApi.Stub.getDefaultImpl() != null) {
                        IPhysicsWorldApi.Stub.getDefaultImpl().setDefaultGravity(cPtr);
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void setGravity(long cPtr, float gravity) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                    parcel1.writeLong(cPtr);
                    parcel1.writeFloat(gravity);
                    if (!this.remote.transact(2, parcel1, parcel2, 0) && IPhysicsWorldApi.Stub.getDefaultImpl() != null) {
                        IPhysicsWorldApi.Stub.getDefaultImpl().setGravity(cPtr, gravity);
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public RayCastResultPrimitive[] sweepCast(long cPtr, long shapeCPtr, Vector3 fromPosition, Quaternion fromRotation, Vector3 toPosition, Quaternion toRotation) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                    parcel1.writeLong(cPtr);
                    parcel1.writeLong(shapeCPtr);
                    if (fromPosition != null) {
                        parcel1.writeInt(1);
                        fromPosition.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    if (fromRotation != null) {
                        parcel1.writeInt(1);
                        fromRotation.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    if (toPosition != null) {
                        parcel1.writeInt(1);
                        toPosition.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    if (toRotation != null) {
                        parcel1.writeInt(1);
                        toRotation.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    if (!this.remote.transact(5, parcel1, parcel2, 0) && IPhysicsWorldApi.Stub.getDefaultImpl() != null) {
                        return IPhysicsWorldApi.Stub.getDefaultImpl().sweepCast(cPtr, shapeCPtr, fromPosition, fromRotation, toPosition, toRotation);
                    }
                    parcel2.readException();
                    RayCastResultPrimitive[] arr = parcel2.createTypedArray(RayCastResultPrimitive.CREATOR);
                    return arr;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation. Setters do nothing and the casts return null, so callers must handle a
     * null result array.
     */
    class Default implements IPhysicsWorldApi {
        public IBinder asBinder() {
            return null;
        }

        public RayCastResultPrimitive[] rayCast(long cPtr, Vector3 from, Vector3 to) {
            return null;
        }

        public void setDebugMode(long cPtr, int debugMode) {}

        public void setDefaultGravity(long cPtr) {}

        public void setGravity(long cPtr, float gravity) {}

        public RayCastResultPrimitive[] sweepCast(long cPtr, long shapeCPtr, Vector3 fromPosition, Quaternion fromRotation, Vector3 toPosition, Quaternion toRotation) {
            return null;
        }
    }
}
