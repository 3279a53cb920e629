/*
 * Binder plumbing for one callback that carries a model handle as a long between processes. A
 * caller turns a received IBinder into a listener with Stub.asInterface, and calls then go through
 * Proxy.onLoaded, which writes the long and sends transaction code 1. On the receiving side
 * Stub.onTransact reads the long back and calls the subclass's onLoaded. A process-wide fallback,
 * stored once in Proxy.sDefaultImpl, takes the call when the remote side does not handle the
 * transaction.
 */
package com.huawei.hms.scene.api.render.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnModelLoadEventListener extends IInterface {
    /**
     * Model loaded callback interface.
     */
    void onLoaded(long modelPointer) throws RemoteException;

    /**
     * Subclasses supply onLoaded; the constructor registers this object under the descriptor so
     * that queryLocalInterface finds it for callers in the same process.
     */
    abstract class Stub extends Binder implements IOnModelLoadEventListener {
        public Stub() {
            attachInterface(this, "com.huawei.hms.scene.api.render.listener.IOnModelLoadEventListener");
        }

        /**
         * Returns null for a null binder. Returns the object itself when the binder is local and
         * implements this interface, and otherwise a Proxy that forwards each call over the
         * binder.
         */
        public static IOnModelLoadEventListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.huawei.hms.scene.api.render.listener.IOnModelLoadEventListener");
            if (queryLocalInterface != null && (queryLocalInterface instanceof IOnModelLoadEventListener)) {
                return (IOnModelLoadEventListener) queryLocalInterface;
            }
            return new Proxy(binder);
        }

        public static IOnModelLoadEventListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Stores only the first non-null implementation; any later call throws while one is set,
         * and a null argument returns false without changing anything.
         */
        public static boolean setDefaultImpl(IOnModelLoadEventListener impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // This code is answered with the descriptor string, and every code other than it
                // and 1 goes to Binder's default handling.
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.huawei.hms.scene.api.render.listener.IOnModelLoadEventListener");
                return true;
            }
            // Checks the token that Proxy writes first, then reads the long from the position
            // where Proxy wrote it.
            data.enforceInterface("com.huawei.hms.scene.api.render.listener.IOnModelLoadEventListener");
            onLoaded(data.readLong());
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements IOnModelLoadEventListener {
            public static IOnModelLoadEventListener sDefaultImpl;
            private IBinder binder;

            public Proxy(IBinder binder) {
                this.binder = binder;
            }

            public IBinder asBinder() {
                return this.binder;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.scene.api.render.listener.IOnModelLoadEventListener";
            }

            @Override // com.huawei.hms.scene.api.render.listener.IOnModelLoadEventListener
            public void onLoaded(long modelPointer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.listener.IOnModelLoadEventListener");
                    data.writeLong(modelPointer);
                    // If transact returns false and a fallback is set, the call goes to that
                    // fallback in this process; otherwise any exception the remote side wrote is
                    // rethrown from the reply.
                    if (this.binder.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onLoaded(modelPointer);
                    }
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op listener: onLoaded ignores its value and asBinder returns null.
     */
    class Default implements IOnModelLoadEventListener {
        @Override // com.huawei.hms.scene.api.render.listener.IOnModelLoadEventListener
        public void onLoaded(long modelPointer) {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
