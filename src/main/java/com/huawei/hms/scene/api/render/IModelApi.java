/*
 * Binder plumbing for an interface that declares no methods of its own. Stub registers the
 * descriptor and answers only the descriptor query. Proxy wraps a remote binder. Default reports a
 * null binder.
 */
package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * With no declared methods, a proxy of this type can only return its binder or its descriptor.
 */
public interface IModelApi extends IInterface {

    public static abstract class Stub extends Binder implements IModelApi {
        public Stub() {
            attachInterface(this, "com.huawei.hms.scene.api.render.IModelApi");
        }

        /**
         * Same lookup as in IKitApi: local implementation if present in this process, otherwise a
         * new Proxy, and null for a null binder.
         */
        public static IModelApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("com.huawei.hms.scene.api.render.IModelApi");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IModelApi)) {
                return new Proxy(obj);
            }
            return (IModelApi) queryLocalInterface;
        }

        public static IModelApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Once set, the default cannot be replaced; a second call throws even when its argument is
         * null.
         */
        public static boolean setDefaultImpl(IModelApi impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every code other than the descriptor query goes to Binder's own onTransact, since
            // this interface has no calls of its own to dispatch.
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.huawei.hms.scene.api.render.IModelApi");
            return true;
        }

        public static class Proxy implements IModelApi {
            /**
             * Shared by every proxy of this interface and read through Stub.getDefaultImpl.
             */
            public static IModelApi sDefaultImpl;
            private IBinder binder;

            public Proxy(IBinder binder) {
                this.binder = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.binder;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.scene.api.render.IModelApi";
            }
        }
    }

    /**
     * Default binds to nothing and holds no state.
     */
    public static class Default implements IModelApi {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
