package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.scene.api.render.listener.IOnModelLoadEventListener;
import com.huawei.hms.scene.api.render.listener.IOnTextureLoadEventListener;

/**
 * Binder interface for a scene render kit. Every method is a synchronous cross-process call, and
 * each long it takes or returns is a handle issued by the service.
 */
public interface IKitApi extends IInterface {
    long createKit(int i) throws RemoteException;

    long createRenderer(long j, IObjectWrapper iObjectWrapper, int i, int i2) throws RemoteException;

    long createScene(long j) throws RemoteException;

    void destroyRenderer(long j, long j2) throws RemoteException;

    void destroyScene(long j, long j2) throws RemoteException;

    long resourceManagerCreateOESTexture(long j, String str, int i, int i2) throws RemoteException;

    void resourceManagerDestroyAssetBundle(long j, long j2) throws RemoteException;

    void resourceManagerDestroyTexture(long j, long j2) throws RemoteException;

    void resourceManagerGc(long j) throws RemoteException;

    void resourceManagerLoadModelFromAssets(long j, String str, IObjectWrapper iObjectWrapper, IOnModelLoadEventListener iOnModelLoadEventListener) throws RemoteException;

    void resourceManagerLoadModelFromFileSystem(long j, String str, IOnModelLoadEventListener iOnModelLoadEventListener) throws RemoteException;

    void resourceManagerLoadTextureFromAssets(long j, String str, IObjectWrapper iObjectWrapper, IOnTextureLoadEventListener iOnTextureLoadEventListener) throws RemoteException;

    void resourceManagerLoadTextureFromFileSystem(long j, String str, IOnTextureLoadEventListener iOnTextureLoadEventListener) throws RemoteException;

    /**
     * Service-side base class. A subclass supplies the methods and is registered under the
     * descriptor string so that same-process callers get it back directly.
     */
    public static abstract class Stub extends Binder implements IKitApi {
        public Stub() {
            attachInterface(this, "com.huawei.hms.scene.api.render.IKitApi");
        }

        /**
         * Returns null for a null binder. If the binder lives in this process and implements
         * IKitApi, the object itself is returned and no parcels are involved. In every other case
         * the binder is wrapped in a Proxy that marshals each call.
         */
        public static IKitApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("com.huawei.hms.scene.api.render.IKitApi");
            // A local interface that exists but does not implement IKitApi falls through to a
            // Proxy instead of failing on the cast.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IKitApi)) {
                return new Proxy(obj);
            }
            return (IKitApi) queryLocalInterface;
        }

        public static IKitApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Sets the process-wide fallback that Proxy calls when the remote side does not handle a
         * transaction. It may be set only once: a second call throws, and passing null returns
         * false without storing anything.
         */
        public static boolean setDefaultImpl(IKitApi iKitApi) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iKitApi == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iKitApi;
                return true;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // This constant is the Binder interface-descriptor query code. It is answered by
            // writing the descriptor without checking the interface token.
            if (i != 1598968902) {
                switch (i) {
                    case 1:
                        // Rejects a parcel whose leading interface token is not this descriptor
                        // before any argument is read.
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        long createKit = createKit(parcel.readInt());
                        // The no-exception marker must come before the result, because Proxy calls
                        // readException and only then reads the long.
                        parcel2.writeNoException();
                        parcel2.writeLong(createKit);
                        return true;
                    case 2:
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        long createScene = createScene(parcel.readLong());
                        parcel2.writeNoException();
                        parcel2.writeLong(createScene);
                        return true;
                    case 3:
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        // A null strong binder becomes a null IObjectWrapper, since asInterface
                        // returns null for null.
                        long createRenderer = createRenderer(parcel.readLong(), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt(), parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeLong(createRenderer);
                        return true;
                    case 4:
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        destroyScene(parcel.readLong(), parcel.readLong());
                        parcel2.writeNoException();
                        return true;
                    case 5:
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        destroyRenderer(parcel.readLong(), parcel.readLong());
                        parcel2.writeNoException();
                        return true;
                    case 6:
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        // The wrapper binder is read before the listener binder, matching the
                        // write order in Proxy.
                        resourceManagerLoadModelFromAssets(parcel.readLong(), parcel.readString(), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), IOnModelLoadEventListener.Stub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        return true;
                    case 7:
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        resourceManagerLoadModelFromFileSystem(parcel.readLong(), parcel.readString(), IOnModelLoadEventListener.Stub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        return true;
                    case 8:
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        resourceManagerLoadTextureFromAssets(parcel.readLong(), parcel.readString(), IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), IOnTextureLoadEventListener.Stub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        return true;
                    case 9:
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        resourceManagerLoadTextureFromFileSystem(parcel.readLong(), parcel.readString(), IOnTextureLoadEventListener.Stub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        return true;
                    case 10:
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        resourceManagerDestroyAssetBundle(parcel.readLong(), parcel.readLong());
                        parcel2.writeNoException();
                        return true;
                    case 11:
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        resourceManagerDestroyTexture(parcel.readLong(), parcel.readLong());
                        parcel2.writeNoException();
                        return true;
                    case 12:
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        // The string is read before the two ints, the same order as createRenderer
                        // uses for its int pair.
                        long resourceManagerCreateOESTexture = resourceManagerCreateOESTexture(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeLong(resourceManagerCreateOESTexture);
                        return true;
                    case 13:
                        parcel.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        resourceManagerGc(parcel.readLong());
                        parcel2.writeNoException();
                        return true;
                    default:
                        // Unknown codes return whatever Binder.onTransact returns, normally false,
                        // which tells the caller the call was not handled.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                parcel2.writeString("com.huawei.hms.scene.api.render.IKitApi");
                return true;
            }
        }

        /**
         * Client-side marshaller. Each method writes the token and arguments, makes a blocking
         * transact call, and reads back any remote exception and the result.
         */
        public static class Proxy implements IKitApi {
            /**
             * Shared by every Proxy in the process. It is set only through Stub.setDefaultImpl.
             */
            public static IKitApi sDefaultImpl;
            private IBinder binder;

            public Proxy(IBinder iBinder) {
                this.binder = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.binder;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.scene.api.render.IKitApi";
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public long createKit(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                // Stays 0 only if an exception is thrown before assignment, in which case nothing
                // is returned anyway.
                long j = 0;
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeInt(i);
                    // Transaction code 1 must match case 1 in onTransact. Flag 0 makes this a
                    // two-way call that waits for a reply.
                    if (this.binder.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        j = obtain2.readLong();
                    } else {
                        j = Stub.getDefaultImpl().createKit(i);
                    }
                    return j;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public long createScene(long j) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                long j2 = 0;
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeLong(j);
                    if (this.binder.transact(2, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        j2 = obtain2.readLong();
                    } else {
                        j2 = Stub.getDefaultImpl().createScene(j);
                    }
                    return j2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public long createRenderer(long j, IObjectWrapper iObjectWrapper, int i, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                long j2 = 0;
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeLong(j);
                    // A null wrapper is sent as a null binder. The service then sees a null
                    // argument rather than a failure.
                    IBinder iBinder = null;
                    if (iObjectWrapper != null) {
                        iBinder = iObjectWrapper.asBinder();
                    }
                    // Must be written between the handle and the two ints, because Stub reads
                    // long, binder, int, int in that order.
                    obtain.writeStrongBinder(iBinder);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    if (this.binder.transact(3, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        j2 = obtain2.readLong();
                    } else {
                        j2 = Stub.getDefaultImpl().createRenderer(j, iObjectWrapper, i, i2);
                    }
                    return j2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void destroyScene(long j, long j2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeLong(j);
                    obtain.writeLong(j2);
                    if (this.binder.transact(4, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().destroyScene(j, j2);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void destroyRenderer(long j, long j2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeLong(j);
                    obtain.writeLong(j2);
                    if (this.binder.transact(5, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().destroyRenderer(j, j2);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerLoadModelFromAssets(long j, String str, IObjectWrapper iObjectWrapper, IOnModelLoadEventListener iOnModelLoadEventListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeLong(j);
                    obtain.writeString(str);
                    IBinder iBinder = null;
                    // The two binders are written in a fixed order: the wrapper first, then the
                    // listener. Swapping them would give the service a listener where it expects a
                    // wrapper.
                    obtain.writeStrongBinder(iObjectWrapper != null ? iObjectWrapper.asBinder() : null);
                    if (iOnModelLoadEventListener != null) {
                        iBinder = iOnModelLoadEventListener.asBinder();
                    }
                    obtain.writeStrongBinder(iBinder);
                    // The load methods return nothing over the binder. Load results can only come
                    // back through the listener passed in.
                    if (this.binder.transact(6, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerLoadModelFromAssets(j, str, iObjectWrapper, iOnModelLoadEventListener);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerLoadModelFromFileSystem(long j, String str, IOnModelLoadEventListener iOnModelLoadEventListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeLong(j);
                    obtain.writeString(str);
                    // A null listener is transmitted as a null binder.
                    obtain.writeStrongBinder(iOnModelLoadEventListener != null ? iOnModelLoadEventListener.asBinder() : null);
                    if (this.binder.transact(7, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerLoadModelFromFileSystem(j, str, iOnModelLoadEventListener);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerLoadTextureFromAssets(long j, String str, IObjectWrapper iObjectWrapper, IOnTextureLoadEventListener iOnTextureLoadEventListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeLong(j);
                    obtain.writeString(str);
                    IBinder iBinder = null;
                    obtain.writeStrongBinder(iObjectWrapper != null ? iObjectWrapper.asBinder() : null);
                    if (iOnTextureLoadEventListener != null) {
                        iBinder = iOnTextureLoadEventListener.asBinder();
                    }
                    obtain.writeStrongBinder(iBinder);
                    if (this.binder.transact(8, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerLoadTextureFromAssets(j, str, iObjectWrapper, iOnTextureLoadEventListener);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerLoadTextureFromFileSystem(long j, String str, IOnTextureLoadEventListener iOnTextureLoadEventListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeLong(j);
                    obtain.writeString(str);
                    obtain.writeStrongBinder(iOnTextureLoadEventListener != null ? iOnTextureLoadEventListener.asBinder() : null);
                    if (this.binder.transact(9, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerLoadTextureFromFileSystem(j, str, iOnTextureLoadEventListener);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerDestroyAssetBundle(long j, long j2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeLong(j);
                    obtain.writeLong(j2);
                    // Destroy calls send two handles in the order the Stub reads them, with the
                    // first long first.
                    if (this.binder.transact(10, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerDestroyAssetBundle(j, j2);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerDestroyTexture(long j, long j2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeLong(j);
                    obtain.writeLong(j2);
                    if (this.binder.transact(11, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerDestroyTexture(j, j2);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public long resourceManagerCreateOESTexture(long j, String str, int i, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                long j2 = 0;
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeLong(j);
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    // Code 12 returns a new handle as a long read after the exception marker. The
                    // default implementation is used only when transact reports the call was not
                    // handled.
                    if (this.binder.transact(12, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        j2 = obtain2.readLong();
                    } else {
                        j2 = Stub.getDefaultImpl().resourceManagerCreateOESTexture(j, str, i, i2);
                    }
                    return j2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerGc(long j) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    obtain.writeLong(j);
                    if (this.binder.transact(13, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerGc(j);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation. Methods that return a handle return 0, void methods do nothing, and
     * asBinder returns null, so an instance cannot be sent across processes. It is suitable for
     * setDefaultImpl.
     */
    public static class Default implements IKitApi {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public long createKit(int i) {
            return 0;
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public long createRenderer(long j, IObjectWrapper iObjectWrapper, int i, int i2) {
            return 0;
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public long createScene(long j) {
            return 0;
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void destroyRenderer(long j, long j2) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void destroyScene(long j, long j2) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public long resourceManagerCreateOESTexture(long j, String str, int i, int i2) {
            return 0;
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerDestroyAssetBundle(long j, long j2) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerDestroyTexture(long j, long j2) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerGc(long j) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerLoadModelFromAssets(long j, String str, IObjectWrapper iObjectWrapper, IOnModelLoadEventListener iOnModelLoadEventListener) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerLoadModelFromFileSystem(long j, String str, IOnModelLoadEventListener iOnModelLoadEventListener) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerLoadTextureFromAssets(long j, String str, IObjectWrapper iObjectWrapper, IOnTextureLoadEventListener iOnTextureLoadEventListener) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerLoadTextureFromFileSystem(long j, String str, IOnTextureLoadEventListener iOnTextureLoadEventListener) {
        }
    }
}
