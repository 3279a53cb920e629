/*
 * Carries physics-world calls (ray casts, sweep casts, gravity and debug-mode changes) across an
 * Android Binder boundary. A caller gets an IPhysicsWorldApi from Stub.asInterface. In the same
 * process that is the Stub implementation itself; otherwise it is a Proxy that writes each
 * argument list into a Parcel under a numbered transaction code. The remote Stub.onTransact reads
 * the same fields in the same order, calls its own implementation, and writes back the exception
 * status and any result. Proxy and Stub must match field for field for every code, and the static
 * sDefaultImpl, set once through setDefaultImpl, takes over a call when transact returns false.
 */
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
 * Each method takes cPtr first, a long that both Proxy and Stub pass through untouched. A nullable
 * Vector3 or Quaternion argument crosses as an int presence flag, followed by the object only when
 * the flag is 1.
 */
public interface IPhysicsWorldApi extends IInterface {
    /**
     * The Proxy returns whatever array the Stub wrote with writeTypedArray, so a null array from
     * the implementation arrives as null, not as an empty array.
     */
    RayCastResultPrimitive[] rayCast(long cPtr, Vector3 from, Vector3 to) throws RemoteException;

    void setDebugMode(long cPtr, int debugMode) throws RemoteException;

    void setDefaultGravity(long cPtr) throws RemoteException;

    void setGravity(long cPtr, float gravity) throws RemoteException;

    /**
     * shapeCPtr is a second long handle, sent right after cPtr. The four pose values follow it in
     * parameter order, each with its own presence flag.
     */
    RayCastResultPrimitive[] sweepCast(long cPtr, long shapeCPtr, Vector3 fromPosition, Quaternion fromRotation,
            Vector3 toPosition, Quaternion toRotation) throws RemoteException;

    /**
     * Subclassed on the implementing side. The constructor registers this object under the
     * descriptor string so that queryLocalInterface in asInterface can find it when caller and
     * implementation share a process.
     */
    abstract class Stub extends Binder implements IPhysicsWorldApi {
        public Stub() {
            attachInterface(this, "com.huawei.hms.scene.api.render.IPhysicsWorldApi");
        }

        /**
         * Returns null for a null binder. A local Stub is returned as is, so calls on it skip
         * parceling. Any other binder gets a new Proxy on each call.
         */
        public static IPhysicsWorldApi asInterface(IBinder iBinder) {
            if (iBinder == null)
                return null;
            IInterface iInterface = iBinder.queryLocalInterface("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
            if (iInterface != null && iInterface instanceof IPhysicsWorldApi)
                return (IPhysicsWorldApi)iInterface;
            return new Proxy(iBinder);
        }

        public static IPhysicsWorldApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Succeeds only once. The first non-null impl is stored and true is returned; a null impl
         * leaves the field unset and returns false. Any later call throws, even one that passes
         * the same object.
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

        /**
         * Each numbered case first calls enforceInterface, which rejects a parcel whose interface
         * token does not match the descriptor. It then reads the arguments in the exact order the
         * matching Proxy method wrote them.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The one code outside the switch answers the framework's descriptor query by writing
            // the descriptor string, with no exception header.
            if (code != 1598968902) {
                long cPtr;
                Vector3 fromPosition;
                Vector3 toPosition;
                Quaternion fromRotation;
                Quaternion toRotation;
                RayCastResultPrimitive[] results;
                switch (code) {
                    default:
                        // Codes 1 to 5 are this interface's methods; any other code goes to
                        // Binder's own handling, which decides the return value.
                        return super.onTransact(code, data, reply, flags);
                    case 5:
                        // toRotation starts null so that only its presence flag can set it. The
                        // reads run: handle, shape handle, then from position, from rotation, to
                        // position, to rotation. For example, a null fromRotation was sent as flag
                        // 0 with no Quaternion data, so the next int read is already toPosition's
                        // flag.
                        toRotation = null;
                        data.enforceInterface("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                        cPtr = data.readLong();
                        long shapeCPtr = data.readLong();
                        if (data.readInt() != 0) {
                            fromPosition = Vector3.CREATOR.createFromParcel(data);
                        } else {
                            fromPosition = null;
                        }
                        if (data.readInt() != 0) {
                            fromRotation = Quaternion.CREATOR.createFromParcel(data);
                        } else {
                            fromRotation = null;
                        }
                        if (data.readInt() != 0) {
                            toPosition = Vector3.CREATOR.createFromParcel(data);
                        } else {
                            toPosition = null;
                        }
                        if (data.readInt() != 0)
                            toRotation = Quaternion.CREATOR.createFromParcel(data);
                        results = sweepCast(cPtr, shapeCPtr, fromPosition, fromRotation, toPosition, toRotation);
                        // The no-exception header must come before the array, because the Proxy
                        // calls readException before createTypedArray.
                        reply.writeNoException();
                        reply.writeTypedArray(results, 1);
                        return true;
                    case 4:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                        // Java evaluates arguments left to right, so the long handle is read
                        // before the int mode, matching the order setDebugMode in Proxy writes
                        // them.
                        setDebugMode(data.readLong(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 3:
                        // Same flag scheme as code 5, with two Vector3 values and no rotations.
                        // toPosition starts null for the same reason as toRotation there.
                        toPosition = null;
                        data.enforceInterface("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                        cPtr = data.readLong();
                        if (data.readInt() != 0) {
                            fromPosition = Vector3.CREATOR.createFromParcel(data);
                        } else {
                            fromPosition = null;
                        }
                        if (data.readInt() != 0)
                            toPosition = Vector3.CREATOR.createFromParcel(data);
                        results = rayCast(cPtr, fromPosition, toPosition);
                        reply.writeNoException();
                        reply.writeTypedArray(results, 1);
                        return true;
                    case 2:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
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

        /**
         * Client side of the binder. Every method packs its arguments into a pooled data Parcel,
         * makes a blocking transact with the code the Stub switches on, and unpacks the reply.
         */
        public static class Proxy implements IPhysicsWorldApi {
            /**
             * Static, so one fallback is shared by every Proxy of this interface. It is written
             * only through Stub.setDefaultImpl.
             */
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

            /**
             * Sends code 3. Each Vector3 is written as flag 1 plus its fields, or as flag 0 alone
             * when null, which is the layout that case 3 of onTransact expects.
             */
            public RayCastResultPrimitive[] rayCast(long cPtr, Vector3 from, Vector3 to) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                    data.writeLong(cPtr);
                    if (from != null) {
                        data.writeInt(1);
                        from.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (to != null) {
                        data.writeInt(1);
                        to.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // transact flags 0 makes this a blocking call that fills reply. When transact
                    // returns false and a default implementation is set, the same arguments go to
                    // that implementation instead. With none set, the code goes on to read the
                    // reply.
                    if (!this.remote.transact(3, data, reply, 0) && IPhysicsWorldApi.Stub.getDefaultImpl() != null) {
                        return IPhysicsWorldApi.Stub.getDefaultImpl().rayCast(cPtr, from, to);
                    }
                    // readException rethrows an exception the remote side wrote in the header, so
                    // the array is read only after a successful call.
                    reply.readException();
                    RayCastResultPrimitive[] arr = reply.createTypedArray(RayCastResultPrimitive.CREATOR);
                    return arr;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 4 with the handle and the mode int and returns nothing. The reply is read
             * only to surface a remote exception.
             */
            public void setDebugMode(long cPtr, int debugMode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                    data.writeLong(cPtr);
                    data.writeInt(debugMode);
                    if (!this.remote.transact(4, data, reply, 0) && IPhysicsWorldApi.Stub.getDefaultImpl() != null) {
                        IPhysicsWorldApi.Stub.getDefaultImpl().setDebugMode(cPtr, debugMode);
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
             * Sends code 1 with only the handle; no gravity value crosses the binder on this path.
             */
            public void setDefaultGravity(long cPtr) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                    data.writeLong(cPtr);
                    if (!this.remote.transact(1, data, reply, 0) && IPhysicsWorldApi.Stub.getDefaultImpl() != null) {
                        IPhysicsWorldApi.Stub.getDefaultImpl().setDefaultGravity(cPtr);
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
             * Sends code 2, the handle followed by the float, the order case 2 reads them back.
             */
            public void setGravity(long cPtr, float gravity) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                    data.writeLong(cPtr);
                    data.writeFloat(gravity);
                    if (!this.remote.transact(2, data, reply, 0) && IPhysicsWorldApi.Stub.getDefaultImpl() != null) {
                        IPhysicsWorldApi.Stub.getDefaultImpl().setGravity(cPtr, gravity);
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
             * Sends code 5. The two handles come first, then four flag-prefixed values in
             * parameter order. The reply is decoded exactly as in rayCast.
             */
            public RayCastResultPrimitive[] sweepCast(long cPtr, long shapeCPtr, Vector3 fromPosition, Quaternion fromRotation, Vector3 toPosition, Quaternion toRotation) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IPhysicsWorldApi");
                    data.writeLong(cPtr);
                    data.writeLong(shapeCPtr);
                    if (fromPosition != null) {
                        data.writeInt(1);
                        fromPosition.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (fromRotation != null) {
                        data.writeInt(1);
                        fromRotation.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (toPosition != null) {
                        data.writeInt(1);
                        toPosition.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (toRotation != null) {
                        data.writeInt(1);
                        toRotation.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(5, data, reply, 0) && IPhysicsWorldApi.Stub.getDefaultImpl() != null) {
                        return IPhysicsWorldApi.Stub.getDefaultImpl().sweepCast(cPtr, shapeCPtr, fromPosition, fromRotation, toPosition, toRotation);
                    }
                    reply.readException();
                    RayCastResultPrimitive[] arr = reply.createTypedArray(RayCastResultPrimitive.CREATOR);
                    return arr;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Does-nothing implementation: array methods return null, void methods do nothing, and
     * asBinder returns null. It suits use as the argument to Stub.setDefaultImpl.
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
