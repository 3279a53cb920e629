/*
 * Binder interface for reading and writing a box shape's extent, origin position and origin
 * rotation, each addressed by a long native handle. The Proxy packs a call into a Parcel and sends
 * it through transact, and the Stub's onTransact decodes it by transaction code, calls the
 * concrete implementation and writes the result back. Vector3 and Quaternion values cross the
 * boundary as an int presence flag followed by the object's own fields, so null survives the round
 * trip. Both sides must share the descriptor, the code numbering and the field order, and Default
 * returns null from every getter and ignores setters.
 */
package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.huawei.hms.scene.math.Quaternion;
import com.huawei.hms.scene.math.Vector3;

public interface IBoxShapeApi extends IInterface {
    Vector3 getExtent(long nativeHandle) throws RemoteException;

    void setExtent(long nativeHandle, Vector3 extent) throws RemoteException;

    Vector3 getOriginPosition(long nativeHandle) throws RemoteException;

    void setOriginPosition(long nativeHandle, Vector3 pos) throws RemoteException;

    Quaternion getOriginRotation(long nativeHandle) throws RemoteException;

    void setOriginRotation(long nativeHandle, Quaternion rot) throws RemoteException;

    /**
     * Receiving side of the interface: a subclass supplies the six accessors, and onTransact
     * unpacks each incoming call and invokes them.
     */
    abstract class Stub extends Binder implements IBoxShapeApi {
        /**
         * Interface token that every proxy call writes first and every stub case checks with
         * enforceInterface, which rejects a parcel carrying a different token.
         */
        private static final String DESCRIPTOR = "com.huawei.hms.scene.api.render.IBoxShapeApi";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION: the three getters take 0 to 2 and the
         * three setters 3 to 5, so getExtent is +0 and setExtent is +3. This numbering is the
         * contract with the Proxy, and changing a value on one side only would route a call to the
         * wrong method.
         */
        static final int TRANSACTION_getExtent = (IBinder.FIRST_CALL_TRANSACTION);

        static final int TRANSACTION_getOriginPosition = (IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_getOriginRotation = (IBinder.FIRST_CALL_TRANSACTION + 2);

        static final int TRANSACTION_setExtent = (IBinder.FIRST_CALL_TRANSACTION + 3);

        static final int TRANSACTION_setOriginPosition = (IBinder.FIRST_CALL_TRANSACTION + 4);

        static final int TRANSACTION_setOriginRotation = (IBinder.FIRST_CALL_TRANSACTION + 5);

        /**
         * Registers this object under the descriptor so that asInterface, given this binder in the
         * same process, returns the object itself instead of a proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Resolves a binder to the interface: null stays null, a local binder that already
         * implements IBoxShapeApi is returned as is, and any other binder is wrapped in a new
         * Proxy on every call.
         */
        public static IBoxShapeApi asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IBoxShapeApi))) {
                return ((IBoxShapeApi) iin);
            }
            return new IBoxShapeApi.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getExtent: {
                    // Checked before anything is read, so a parcel meant for another interface
                    // never reaches getExtent.
                    data.enforceInterface(DESCRIPTOR);
                    long nativeHandle;
                    nativeHandle = data.readLong();
                    Vector3 _result = this.getExtent(nativeHandle);
                    reply.writeNoException();
                    // Results carry a presence flag: 1 followed by the vector's fields for a
                    // value, or a lone 0 for null. This lets the Proxy rebuild null instead of
                    // reading fields that are not there.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks this write as a method result; the
                        // Proxy's argument writes pass 0 instead.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Same layout as getExtent, here carrying the origin position vector.
                case TRANSACTION_getOriginPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    long nativeHandle;
                    nativeHandle = data.readLong();
                    Vector3 _result = this.getOriginPosition(nativeHandle);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Same layout again, but the payload is a Quaternion, which the Proxy must rebuild
                // with Quaternion.CREATOR rather than Vector3.CREATOR.
                case TRANSACTION_getOriginRotation: {
                    data.enforceInterface(DESCRIPTOR);
                    long nativeHandle;
                    nativeHandle = data.readLong();
                    Quaternion _result = this.getOriginRotation(nativeHandle);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_setExtent: {
                    data.enforceInterface(DESCRIPTOR);
                    long nativeHandle;
                    nativeHandle = data.readLong();
                    Vector3 extent;
                    // The int flag precedes the vector fields, and 0 means the caller passed null.
                    // For example, setExtent(h, null) arrives as token, h, 0, and the
                    // implementation receives null.
                    if ((0 != data.readInt())) {
                        extent = Vector3.CREATOR.createFromParcel(data);
                    } else {
                        extent = null;
                    }
                    this.setExtent(nativeHandle, extent);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setOriginPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    long nativeHandle;
                    nativeHandle = data.readLong();
                    Vector3 pos;
                    // Decoded the same way as the extent, so a null position arrives as null.
                    if ((0 != data.readInt())) {
                        pos = Vector3.CREATOR.createFromParcel(data);
                    } else {
                        pos = null;
                    }
                    this.setOriginPosition(nativeHandle, pos);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setOriginRotation: {
                    data.enforceInterface(DESCRIPTOR);
                    long nativeHandle;
                    nativeHandle = data.readLong();
                    Quaternion rot;
                    // The rotation uses the same flag but is decoded with Quaternion.CREATOR,
                    // matching what the Proxy wrote.
                    if ((0 != data.readInt())) {
                        rot = Quaternion.CREATOR.createFromParcel(data);
                    } else {
                        rot = null;
                    }
                    this.setOriginRotation(nativeHandle, rot);
                    reply.writeNoException();
                    return true;
                }
                default:
                    break;
            }
            // Any code not handled above is passed to Binder's own onTransact.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sending side: wraps a binder and turns each method call into one transaction.
         */
        public static class Proxy implements IBoxShapeApi {
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public Vector3 getExtent(long nativeHandle) throws android.os.RemoteException {
                // Parcels come from a pool and go back in the finally block on every path,
                // including the fallback return and a thrown RemoteException.
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                Vector3 _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(nativeHandle);
                    // Flags 0 make a two-way call that waits for the reply. A false status means
                    // the remote did not handle the code; only then, and only if a fallback is
                    // set, is the default implementation asked instead, with the reply left
                    // unread.
                    boolean _status = remote.transact(Stub.TRANSACTION_getExtent, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getExtent(nativeHandle);
                    }
                    // Rethrows an exception the stub reported. On success it consumes the empty
                    // header the stub wrote, leaving the presence flag next.
                    _reply.readException();
                    // Mirrors the stub's write: flag 1 means a Vector3 follows, and flag 0 means
                    // the remote returned null.
                    if ((0 != _reply.readInt())) {
                        _result = Vector3.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setExtent(long nativeHandle, Vector3 extent) throws android.os.RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(nativeHandle);
                    // Writes the presence flag the stub expects, so null can be passed as an
                    // extent.
                    if ((extent != null)) {
                        _data.writeInt(1);
                        // Flags 0 because this is an argument, not a return value.
                        extent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_setExtent, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setExtent(nativeHandle, extent);
                        return;
                    }
                    // Even though no result is returned, this turns a failure reported by the stub
                    // into an exception in the caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same sequence as getExtent, sent with the origin position code.
             */
            @Override
            public Vector3 getOriginPosition(long nativeHandle) throws android.os.RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                Vector3 _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(nativeHandle);
                    boolean _status = remote.transact(Stub.TRANSACTION_getOriginPosition, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getOriginPosition(nativeHandle);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = Vector3.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same encoding as setExtent, sent with the origin position code.
             */
            @Override
            public void setOriginPosition(long nativeHandle, Vector3 pos) throws android.os.RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(nativeHandle);
                    if ((pos != null)) {
                        _data.writeInt(1);
                        pos.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_setOriginPosition, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setOriginPosition(nativeHandle, pos);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same as getExtent, except that the flagged payload is rebuilt by Quaternion.CREATOR.
             */
            @Override
            public Quaternion getOriginRotation(long nativeHandle) throws android.os.RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                Quaternion _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(nativeHandle);
                    boolean _status = remote.transact(Stub.TRANSACTION_getOriginRotation, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getOriginRotation(nativeHandle);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = Quaternion.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same as setExtent, but writes the rotation quaternion.
             */
            @Override
            public void setOriginRotation(long nativeHandle, Quaternion rot) throws android.os.RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(nativeHandle);
                    if ((rot != null)) {
                        _data.writeInt(1);
                        rot.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_setOriginRotation, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setOriginRotation(nativeHandle, rot);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Fallback shared by every proxy of this interface, consulted only when transact
             * returns false. It is a public static field, and setDefaultImpl fills it only while
             * it is still null.
             */
            public static IBoxShapeApi sDefaultImpl;
        }

        /**
         * Installs impl and returns true only when no fallback exists and impl is non-null. Once a
         * fallback is set, any further call, even with null, throws IllegalStateException; a null
         * impl with none set returns false and changes nothing.
         */
        public static boolean setDefaultImpl(IBoxShapeApi impl) {
            if ((IBoxShapeApi.Stub.Proxy.sDefaultImpl == null) && (impl != null)) {
                IBoxShapeApi.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            if (IBoxShapeApi.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            return false;
        }

        /**
         * Null until setDefaultImpl succeeds; each proxy checks for null before delegating.
         */
        public static IBoxShapeApi getDefaultImpl() {
            return IBoxShapeApi.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Inert implementation: every getter returns null and every setter ignores its input. A caller
     * using it, for example as the fallback, must therefore handle null vectors and rotations.
     */
    class Default implements IBoxShapeApi {
        @Override
        public Vector3 getExtent(long nativeHandle) {
            return null;
        }

        @Override
        public void setExtent(long nativeHandle, Vector3 extent) {
        }

        @Override
        public Vector3 getOriginPosition(long nativeHandle) {
            return null;
        }

        @Override
        public void setOriginPosition(long nativeHandle, Vector3 pos) {
        }

        @Override
        public Quaternion getOriginRotation(long nativeHandle) {
            return null;
        }

        @Override
        public void setOriginRotation(long nativeHandle, Quaternion rot) {
        }

        /**
         * No binder backs this object, so it has none to pass across processes.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
