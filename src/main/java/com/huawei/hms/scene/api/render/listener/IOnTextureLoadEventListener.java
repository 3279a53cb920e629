/*
 * Binder plumbing for a single callback that passes a texture handle as a long across process
 * boundaries. Stub.asInterface turns an IBinder into a listener, and Proxy.onLoaded writes the
 * descriptor token and the long and then transacts code 1. Stub.onTransact on the receiving end
 * checks the token, reads the long and calls the subclass's onLoaded. When the remote side does
 * not handle the transaction, a process-wide fallback kept once in Proxy.sDefaultImpl receives the
 * call instead.
 */
package com.huawei.hms.scene.api.render.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnTextureLoadEventListener extends IInterface {
    /**
     * Texture loaded callback interface.
     */
    void onLoaded(long texturePointer) throws RemoteException;

    /**
     * The constructor attaches this object under the descriptor, which is what lets asInterface
     * hand back the object directly instead of a Proxy when the caller shares its process.
     */
    abstract class Stub extends Binder implements IOnTextureLoadEventListener {
        public Stub() {
            attachInterface(this, "com.huawei.hms.scene.api.render.listener.IOnTextureLoadEventListener");
        }

        /**
         * A null binder yields null, a local binder that implements this interface is returned as
         * is, and any other binder is wrapped in a new Proxy.
         */
        public static IOnTextureLoadEventListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.huawei.hms.scene.api.render.listener.IOnTextureLoadEventListener");
            if (queryLocalInterface != null && (queryLocalInterface instanceof IOnTextureLoadEventListener)) {
                return (IOnTextureLoadEventListener) queryLocalInterface;
            }
            return new Proxy(binder);
        }

        public static IOnTextureLoadEventListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Stores the first non-null implementation only; a second call throws while one is set,
         * and passing null returns false.
         */
        public static boolean setDefaultImpl(IOnTextureLoadEventListener impl) {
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
                // The descriptor query is answered with the descriptor string, and every other
                // unknown code falls through to Binder's handling.
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.huawei.hms.scene.api.render.listener.IOnTextureLoadEventListener");
                return true;
            }
            // The token check must come before the read because Proxy writes the token first, then
            // the long.
            data.enforceInterface("com.huawei.hms.scene.api.render.listener.IOnTextureLoadEventListener");
            onLoaded(data.readLong());
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements IOnTextureLoadEventListener {
            public static IOnTextureLoadEventListener sDefaultImpl;
            private IBinder binder;

            public Proxy(IBinder binder) {
                this.binder = binder;
            }

            public IBinder asBinder() {
                return this.binder;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.scene.api.render.listener.IOnTextureLoadEventListener";
            }

            @Override // com.huawei.hms.scene.api.render.listener.IOnTextureLoadEventListener
            public void onLoaded(long texturePointer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.listener.IOnTextureLoadEventListener");
                    data.writeLong(texturePointer);
                    // A false result from transact hands the call to the fallback when one is set;
                    // in every other case the reply is checked and a remote exception is rethrown
                    // here.
                    if (this.binder.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onLoaded(texturePointer);
                    }
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool even when a
                    // RemoteException escapes.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op listener whose onLoaded does nothing and whose asBinder returns null.
     */
    class Default implements IOnTextureLoadEventListener {
        @Override // com.huawei.hms.scene.api.render.listener.IOnTextureLoadEventListener
        public void onLoaded(long texturePointer) {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
