/*
 * Declares a Binder interface for a remote rendering kit and supplies both ends of the call. The
 * caller side, Proxy, packs each call's arguments into a Parcel, sends it under a fixed
 * transaction code and reads the returned long handle or exception from the reply. The service
 * side, Stub, takes the code in onTransact, reads the arguments back in the same order and calls
 * the matching abstract method on its subclass. The long values returned by the create methods are
 * handles that callers pass back to the other methods. Default is a do-nothing implementation that
 * the proxies use in place of the remote side only when a transact call returns false and a
 * default has been installed.
 */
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
 * Every method except createKit takes the kit handle as its first argument, so createKit must have
 * returned a handle before any other call can name that kit.
 */
public interface IKitApi extends IInterface {
    long createKit(int backend) throws RemoteException;

    /**
     * The surface crosses the process boundary as a binder object, not as data, and width and
     * height travel as two ints after it.
     */
    long createRenderer(long kitPtr, IObjectWrapper surface, int width, int height) throws RemoteException;

    long createScene(long kitPtr) throws RemoteException;

    void destroyRenderer(long kitPtr, long rendererPtr) throws RemoteException;

    void destroyScene(long kitPtr, long nativeRenderScene) throws RemoteException;

    long resourceManagerCreateOESTexture(long kitPtr, String oesName, int width, int height) throws RemoteException;

    void resourceManagerDestroyAssetBundle(long kitPtr, long modelPtr) throws RemoteException;

    void resourceManagerDestroyTexture(long kitPtr, long texturePtr) throws RemoteException;

    void resourceManagerGc(long kitPtr) throws RemoteException;

    /**
     * Returns once the remote side has taken the request; the loaded model is not in the reply,
     * which holds only the exception status, so any result has to come through the listener.
     */
    void resourceManagerLoadModelFromAssets(long kitPtr, String fileName, IObjectWrapper context, IOnModelLoadEventListener listener) throws RemoteException;

    void resourceManagerLoadModelFromFileSystem(long kitPtr, String fileName, IOnModelLoadEventListener listener) throws RemoteException;

    /**
     * Same wire layout as the model variant (kit, name, context binder, listener binder), sent
     * under its own transaction code.
     */
    void resourceManagerLoadTextureFromAssets(long kitPtr, String fileName, IObjectWrapper context, IOnTextureLoadEventListener listener) throws RemoteException;

    void resourceManagerLoadTextureFromFileSystem(long kitPtr, String fileName, IOnTextureLoadEventListener listener) throws RemoteException;

    /**
     * Service-side base class: a subclass implements the IKitApi methods and this class turns
     * incoming transactions into calls on them.
     */
    public static abstract class Stub extends Binder implements IKitApi {
        public Stub() {
            // Registers this object under the descriptor, so a queryLocalInterface call in the
            // same process returns the object itself instead of a proxy.
            attachInterface(this, "com.huawei.hms.scene.api.render.IKitApi");
        }

        /**
         * Returns null for a null binder, the object itself when the binder lives in this process
         * and implements IKitApi, and otherwise a new Proxy that sends every call through the
         * binder.
         */
        public static IKitApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("com.huawei.hms.scene.api.render.IKitApi");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IKitApi)) {
                return new Proxy(obj);
            }
            return (IKitApi) queryLocalInterface;
        }

        /**
         * The default lives in a static field of Proxy, so a single value is shared by every proxy
         * of this interface in the process.
         */
        public static IKitApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The default can be set only once: a second call throws IllegalStateException even if its
         * argument is null, while a first call with null changes nothing and returns false.
         */
        public static boolean setDefaultImpl(IKitApi impl) {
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
            // For this one code the stub skips the interface check and answers with its descriptor
            // string; every other code goes through the switch.
            if (code != 1598968902) {
                // The case numbers are the wire codes the Proxy uses and do not follow the order
                // of the interface declarations, for example createScene is 2 and createRenderer
                // is 3, so renumbering breaks callers built against the current codes.
                switch (code) {
                    case 1:
                        // Checks that the interface token the proxy wrote first matches this
                        // descriptor before any argument is read.
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        long kitPtr = createKit(data.readInt());
                        // The no-exception marker must be written before the result, because the
                        // proxy calls readException before readLong on the reply.
                        reply.writeNoException();
                        reply.writeLong(kitPtr);
                        return true;
                    case 2:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        long scenePtr = createScene(data.readLong());
                        reply.writeNoException();
                        reply.writeLong(scenePtr);
                        return true;
                    case 3:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        // Argument order here is kit handle, surface binder, width, height,
                        // matching the four writes in Proxy.createRenderer.
                        long rendererPtr = createRenderer(data.readLong(), IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeLong(rendererPtr);
                        return true;
                    case 4:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        // The two longs are read as kit handle, then scene handle, matching the
                        // write order in Proxy.destroyScene.
                        destroyScene(data.readLong(), data.readLong());
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        destroyRenderer(data.readLong(), data.readLong());
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        // Two binders are read in sequence, the context first and the listener
                        // second; swapping them in the proxy would hand each to the wrong
                        // asInterface call.
                        resourceManagerLoadModelFromAssets(data.readLong(), data.readString(), IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IOnModelLoadEventListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 7:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        resourceManagerLoadModelFromFileSystem(data.readLong(), data.readString(), IOnModelLoadEventListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 8:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        resourceManagerLoadTextureFromAssets(data.readLong(), data.readString(), IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IOnTextureLoadEventListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 9:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        resourceManagerLoadTextureFromFileSystem(data.readLong(), data.readString(), IOnTextureLoadEventListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 10:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        resourceManagerDestroyAssetBundle(data.readLong(), data.readLong());
                        reply.writeNoException();
                        return true;
                    case 11:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        resourceManagerDestroyTexture(data.readLong(), data.readLong());
                        reply.writeNoException();
                        return true;
                    case 12:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        // Reads kit handle, name, width, height and returns the new texture handle
                        // in the reply, after the no-exception marker.
                        long texturePtr = resourceManagerCreateOESTexture(data.readLong(), data.readString(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeLong(texturePtr);
                        return true;
                    case 13:
                        data.enforceInterface("com.huawei.hms.scene.api.render.IKitApi");
                        resourceManagerGc(data.readLong());
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes not listed above are handed to Binder's own onTransact.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // No enforceInterface check comes first here, since this request only asks which
                // interface the stub implements.
                reply.writeString("com.huawei.hms.scene.api.render.IKitApi");
                return true;
            }
        }

        /**
         * Client-side implementation: each method serializes its arguments, performs a blocking
         * transact (flags 0) and decodes the reply.
         */
        public static class Proxy implements IKitApi {
            /**
             * Set only through Stub.setDefaultImpl and read through Stub.getDefaultImpl; it takes
             * over a call only when transact returns false.
             */
            public static IKitApi sDefaultImpl;
            /**
             * Remote binder that receives every transaction sent by this proxy.
             */
            private IBinder binder;

            public Proxy(IBinder binder) {
                this.binder = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.binder;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.scene.api.render.IKitApi";
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public long createKit(int backend) throws RemoteException {
                // Both parcels come from the Parcel pool and are handed back in the finally block,
                // on normal return and on exception alike.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Starts at 0; if readException throws, this value is never returned.
                long kitPtr = 0;
                try {
                    // The token written here is what enforceInterface checks on the service side
                    // before it reads the argument.
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeInt(backend);
                    // If transact returns true, or no default is installed, the reply is read:
                    // readException rethrows any exception the service wrote, and the handle
                    // follows. Only when transact returns false and a default exists does the call
                    // go to that default with the original argument.
                    if (this.binder.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        kitPtr = reply.readLong();
                    } else {
                        kitPtr = Stub.getDefaultImpl().createKit(backend);
                    }
                    return kitPtr;
                } finally {
                    // The reply is recycled before data, and both run after the return value has
                    // been computed.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public long createScene(long kitPtr) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long scenePtr = 0;
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeLong(kitPtr);
                    if (this.binder.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        scenePtr = reply.readLong();
                    } else {
                        scenePtr = Stub.getDefaultImpl().createScene(kitPtr);
                    }
                    return scenePtr;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public long createRenderer(long kitPtr, IObjectWrapper surface, int width, int height) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long rendererPtr = 0;
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeLong(kitPtr);
                    // A null surface is written as a null binder, so the parcel layout stays the
                    // same whether or not a surface is given.
                    IBinder surfaceBinder = null;
                    if (surface != null) {
                        surfaceBinder = surface.asBinder();
                    }
                    data.writeStrongBinder(surfaceBinder);
                    data.writeInt(width);
                    data.writeInt(height);
                    // Transaction code 3 must match the createRenderer case in Stub.onTransact.
                    if (this.binder.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        rendererPtr = reply.readLong();
                    } else {
                        // The default gets the original surface wrapper, not the binder taken from
                        // it.
                        rendererPtr = Stub.getDefaultImpl().createRenderer(kitPtr, surface, width, height);
                    }
                    return rendererPtr;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void destroyScene(long kitPtr, long nativeRenderScene) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeLong(kitPtr);
                    data.writeLong(nativeRenderScene);
                    // Void methods read only the exception status from the reply; there is no
                    // return value to decode.
                    if (this.binder.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().destroyScene(kitPtr, nativeRenderScene);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void destroyRenderer(long kitPtr, long rendererPtr) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeLong(kitPtr);
                    data.writeLong(rendererPtr);
                    if (this.binder.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().destroyRenderer(kitPtr, rendererPtr);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerLoadModelFromAssets(long kitPtr, String fileName, IObjectWrapper context, IOnModelLoadEventListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeLong(kitPtr);
                    data.writeString(fileName);
                    IBinder listenerBinder = null;
                    // The context binder is written before the listener binder, the same order in
                    // which Stub.onTransact reads them.
                    data.writeStrongBinder(context != null ? context.asBinder() : null);
                    if (listener != null) {
                        listenerBinder = listener.asBinder();
                    }
                    data.writeStrongBinder(listenerBinder);
                    if (this.binder.transact(6, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerLoadModelFromAssets(kitPtr, fileName, context, listener);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerLoadModelFromFileSystem(long kitPtr, String fileName, IOnModelLoadEventListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeLong(kitPtr);
                    data.writeString(fileName);
                    // The file-system variant sends no context binder, so only one binder follows
                    // the file name.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (this.binder.transact(7, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerLoadModelFromFileSystem(kitPtr, fileName, listener);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerLoadTextureFromAssets(long kitPtr, String fileName, IObjectWrapper context, IOnTextureLoadEventListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeLong(kitPtr);
                    data.writeString(fileName);
                    IBinder listenerBinder = null;
                    data.writeStrongBinder(context != null ? context.asBinder() : null);
                    if (listener != null) {
                        listenerBinder = listener.asBinder();
                    }
                    data.writeStrongBinder(listenerBinder);
                    // Same fallback rule as createKit: the default runs only when transact fails
                    // and a default has been installed.
                    if (this.binder.transact(8, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerLoadTextureFromAssets(kitPtr, fileName, context, listener);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerLoadTextureFromFileSystem(long kitPtr, String fileName, IOnTextureLoadEventListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeLong(kitPtr);
                    data.writeString(fileName);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (this.binder.transact(9, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerLoadTextureFromFileSystem(kitPtr, fileName, listener);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerDestroyAssetBundle(long kitPtr, long modelPtr) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeLong(kitPtr);
                    data.writeLong(modelPtr);
                    // Destroy calls carry the kit handle and then the handle to release; the
                    // service reads both as longs in that order.
                    if (this.binder.transact(10, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerDestroyAssetBundle(kitPtr, modelPtr);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerDestroyTexture(long kitPtr, long texturePtr) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeLong(kitPtr);
                    data.writeLong(texturePtr);
                    if (this.binder.transact(11, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerDestroyTexture(kitPtr, texturePtr);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public long resourceManagerCreateOESTexture(long kitPtr, String oesName, int width, int height) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long texturePtr = 0;
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeLong(kitPtr);
                    data.writeString(oesName);
                    data.writeInt(width);
                    data.writeInt(height);
                    // Code 12 pairs with the OES texture case on the service side, which writes
                    // the texture handle after the no-exception marker.
                    if (this.binder.transact(12, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        texturePtr = reply.readLong();
                    } else {
                        texturePtr = Stub.getDefaultImpl().resourceManagerCreateOESTexture(kitPtr, oesName, width, height);
                    }
                    return texturePtr;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.scene.api.render.IKitApi
            public void resourceManagerGc(long kitPtr) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IKitApi");
                    data.writeLong(kitPtr);
                    // The garbage-collection request carries only the kit handle and gets back
                    // just the exception status.
                    if (this.binder.transact(13, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().resourceManagerGc(kitPtr);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Do-nothing implementation: every method that returns a handle gives 0, and every void method
     * has an empty body.
     */
    public static class Default implements IKitApi {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            // Returns null because this object is not connected to any binder.
            return null;
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public long createKit(int backend) {
            // 0 is the same value a proxy returns when no handle is read, so callers cannot tell a
            // default result from an empty handle.
            return 0;
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public long createRenderer(long kitPtr, IObjectWrapper surface, int width, int height) {
            return 0;
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public long createScene(long kitPtr) {
            return 0;
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void destroyRenderer(long kitPtr, long rendererPtr) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void destroyScene(long kitPtr, long nativeRenderScene) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public long resourceManagerCreateOESTexture(long kitPtr, String oesName, int width, int height) {
            return 0;
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerDestroyAssetBundle(long kitPtr, long modelPtr) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerDestroyTexture(long kitPtr, long texturePtr) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerGc(long kitPtr) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerLoadModelFromAssets(long kitPtr, String fileName, IObjectWrapper context, IOnModelLoadEventListener listener) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerLoadModelFromFileSystem(long kitPtr, String fileName, IOnModelLoadEventListener listener) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerLoadTextureFromAssets(long kitPtr, String fileName, IObjectWrapper context, IOnTextureLoadEventListener listener) {
        }

        @Override // com.huawei.hms.scene.api.render.IKitApi
        public void resourceManagerLoadTextureFromFileSystem(long kitPtr, String fileName, IOnTextureLoadEventListener listener) {
        }
    }
}
