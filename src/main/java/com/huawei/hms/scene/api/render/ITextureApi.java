/*
 * Defines a one-call Binder contract that returns an int texture id for a long native handle.
 * Stub's onTransact reads the handle for code 1, calls getTexIdGL, and writes the status marker
 * followed by the int. Proxy writes the token and handle, sends code 1 synchronously, and reads
 * the status and then the int. If transact returns false and a fallback was registered through
 * setDefaultImpl, Proxy returns the fallback's value instead. Default returns 0.
 */
package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for texture operations.
 */
public interface ITextureApi extends IInterface {
    /**
     * Get TextureId
     *
     * @param nativeHandle Native describe the handle.
     * @return TextureId.
     * @throws RemoteException indicates binder based call communication error with the server.
     */
    int getTexIdGL(long nativeHandle) throws RemoteException;

    /**
     * The receiving side. A subclass supplies getTexIdGL, and the constructor registers the
     * descriptor so asInterface can return this object directly within the same process.
     */
    abstract class Stub extends Binder implements ITextureApi {
        public Stub() {
            super();
            this.attachInterface(this, "com.huawei.hms.scene.api.render.ITextureApi");
        }

        /**
         * Returns null for a null binder, the local object if one is registered under the
         * descriptor, or otherwise a new Proxy around the binder.
         */
        public static ITextureApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.huawei.hms.scene.api.render.ITextureApi");
            if (iInterface != null && iInterface instanceof ITextureApi) {
                return (ITextureApi)iInterface;
            } else {
                return new Proxy(binder);
            }
        }

        public static ITextureApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Only one fallback can be set: any call after a successful registration throws
         * IllegalStateException, and a null argument returns false.
         */
        public static boolean setDefaultImpl(ITextureApi impl) {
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
         * Unknown codes go to Binder's default handling. The descriptor query replies with the
         * interface name and skips the token check.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1598968902: {
                    reply.writeString("com.huawei.hms.scene.api.render.ITextureApi");
                    return true;
                }
                case 1: {
                    data.enforceInterface("com.huawei.hms.scene.api.render.ITextureApi");
                    // The texture id is written after writeNoException, because Proxy checks the
                    // status before reading the int.
                    int texIdGL = this.getTexIdGL(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(texIdGL);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds the remote binder, and shares a static fallback across all instances in the
         * process.
         */
        public static class Proxy implements ITextureApi {
            private IBinder remote;
            public static ITextureApi sDefaultImpl;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.scene.api.render.ITextureApi";
            }

            /**
             * Both Parcels are recycled in finally, whether the call returns a value, uses the
             * fallback, or throws from readException.
             */
            public int getTexIdGL(long nativeHandle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.ITextureApi");
                    data.writeLong(nativeHandle);
                    // A false result from transact with a registered fallback returns the
                    // fallback's id, and the reply is never read.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTexIdGL(nativeHandle);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * An implementation that makes no Binder calls: getTexIdGL returns 0 and asBinder returns
     * null.
     */
    class Default implements ITextureApi {
        @Override
        public int getTexIdGL(long nativeHandle) {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
