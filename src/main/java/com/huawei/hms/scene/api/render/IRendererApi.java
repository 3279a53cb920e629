/*
 * Defines a Binder contract for driving a renderer identified by a long native handle: drawing one
 * frame, resizing onto a surface, picking, and setting or resetting the background color. Stub is
 * the receiving side: onTransact checks the interface token, reads the arguments in the order
 * Proxy wrote them, calls the matching abstract method and writes a no-exception marker before any
 * result. Proxy is the calling side: each method packs the token and arguments into pooled
 * Parcels, sends them under transaction codes 1 to 5, and reads back the status and result. The
 * codes and argument order must match on both sides. If transact returns false and a fallback was
 * registered through setDefaultImpl, Proxy forwards the call to that fallback instead.
 */
package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.scene.math.Vector4;

/**
 * Binder interface for renderer operations on a native handle.
 */
public interface IRendererApi extends IInterface {
    /**
     * Renders one frame.
     *
     * @param nativeHandle Native describe the handle.
     * @param timestampMs Timestamp of the frame.
     * @throws RemoteException indicates binder based call communication error with the server.
     */
    void renderOneFrame(long nativeHandle, long timestampMs) throws RemoteException;

    /**
     * Resize and reset render surface
     *
     * @param nativeHandle Native describe the handle.
     * @param surfaceObj Surface object.
     * @param width Width.
     * @param height Height.
     * @throws RemoteException indicates binder based call communication error with the server.
     */
    void resize(long nativeHandle, IObjectWrapper surfaceObj, int width, int height) throws RemoteException;

    /**
     * Perform picking
     *
     * @param nativeHandle Native describe the handle.
     * @param nativePhonePose Phone pose.
     * @param x1 X coordinate.
     * @param y1 Y coordinate.
     * @return Pick result handle.
     * @throws RemoteException indicates binder based call communication error with the server.
     */
    long pick(long nativeHandle, long nativePhonePose, long x1, long y1) throws RemoteException;

    /**
     * Set background color
     *
     * @param nativeHandle native describe the handle
     * @param color rgba
     * @throws RemoteException indicates binder based call communication error with the server.
     */
    void setBackgroundColor(long nativeHandle, Vector4 color) throws RemoteException;

    /**
     * Set default background color
     *
     * @param nativeHandle native describe the handle
     * @throws RemoteException indicates binder based call communication error with the server.
     */
    void setDefaultBackgroundColor(long nativeHandle) throws RemoteException;

    abstract class Stub extends Binder implements IRendererApi {
        public Stub() {
            super();
            // Registering this object under the descriptor lets queryLocalInterface return it,
            // which is what allows asInterface to skip marshalling for callers in the same
            // process.
            this.attachInterface(this, "com.huawei.hms.scene.api.render.IRendererApi");
        }

        /**
         * A null binder gives null. A binder from this process that implements the interface is
         * returned as is. Any other binder is wrapped in a new Proxy, so each call with a remote
         * binder creates a separate Proxy.
         */
        public static IRendererApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.huawei.hms.scene.api.render.IRendererApi");
            if (iInterface != null && iInterface instanceof IRendererApi) {
                return (IRendererApi)iInterface;
            } else {
                return new Proxy(binder);
            }
        }

        public static IRendererApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The fallback can be set only once per process. Any call made after it is set throws
         * IllegalStateException, even when the argument is null. A null argument before that point
         * returns false and leaves the fallback unset.
         */
        public static boolean setDefaultImpl(IRendererApi impl) {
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
         * Each branch must read the Parcel in exactly the order Proxy wrote it: the interface
         * token, then the arguments. writeNoException must come before any result, because Proxy
         * calls readException before it reads the value. Unknown codes fall through to Binder's
         * own handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Vector4 color;
            switch (code) {
                // Replies with the descriptor string and does not check a token, because this
                // query is how a caller learns the descriptor.
                case 1598968902: {
                    reply.writeString("com.huawei.hms.scene.api.render.IRendererApi");
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.huawei.hms.scene.api.render.IRendererApi");
                    this.setDefaultBackgroundColor(data.readLong());
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.huawei.hms.scene.api.render.IRendererApi");
                    // A nonzero int flag means a Vector4 body follows. If the flag is zero, no
                    // body is present and null reaches setBackgroundColor. For example, Proxy
                    // writes 0 for a null color and then nothing else.
                    color = null;
                    long nativeHandle = data.readLong();
                    if (data.readInt() != 0) {
                        color = Vector4.CREATOR.createFromParcel(data);
                    }
                    this.setBackgroundColor(nativeHandle, color);
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.huawei.hms.scene.api.render.IRendererApi");
                    // Java evaluates arguments left to right, so the four readLong calls take
                    // handle, pose, x1 and y1 in the order Proxy wrote them. Reordering the
                    // parameters would silently swap the values.
                    long pickResult = this.pick(data.readLong(), data.readLong(), data.readLong(), data.readLong());
                    reply.writeNoException();
                    reply.writeLong(pickResult);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.huawei.hms.scene.api.render.IRendererApi");
                    // The surface arrives as a strong binder and is wrapped back into an
                    // IObjectWrapper. Width is read before height, matching the order Proxy writes
                    // them.
                    this.resize(data.readLong(), IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 1: {
                    data.enforceInterface("com.huawei.hms.scene.api.render.IRendererApi");
                    this.renderOneFrame(data.readLong(), data.readLong());
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds the remote binder and turns each interface call into a synchronous transact. Flags
         * 0 means the call waits for the reply.
         */
        public static class Proxy implements IRendererApi {
            private IBinder remote;
            /**
             * Shared by all Proxy instances in the process. It is set only through
             * Stub.setDefaultImpl and is consulted only when transact returns false.
             */
            public static IRendererApi sDefaultImpl;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.scene.api.render.IRendererApi";
            }

            /**
             * Both Parcels are recycled in finally, so they go back to the pool even when
             * readException throws.
             */
            public void renderOneFrame(long nativeHandle, long timestampMs) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRendererApi");
                    data.writeLong(nativeHandle);
                    data.writeLong(timestampMs);
                    // A false result from transact means the code was not handled. The fallback is
                    // used only if one is registered; otherwise execution continues to
                    // readException on the reply.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().renderOneFrame(nativeHandle, timestampMs);
                        return;
                    }
                    // Rethrows any exception the receiving side recorded in the reply; otherwise
                    // it returns normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void resize(long nativeHandle, IObjectWrapper surfaceObj, int width, int height) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRendererApi");
                    data.writeLong(nativeHandle);
                    // A null surface is sent as a null binder, so the receiving side gets no
                    // wrapper object.
                    data.writeStrongBinder(surfaceObj != null ? surfaceObj.asBinder() : null);
                    data.writeInt(width);
                    data.writeInt(height);
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().resize(nativeHandle, surfaceObj, width, height);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public long pick(long nativeHandle, long nativePhonePose, long x1, long y1) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRendererApi");
                    data.writeLong(nativeHandle);
                    data.writeLong(nativePhonePose);
                    data.writeLong(x1);
                    data.writeLong(y1);
                    // When the fallback is used, its pick result is returned directly and the
                    // reply Parcel is never read.
                    if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().pick(nativeHandle, nativePhonePose, x1, y1);
                    }
                    reply.readException();
                    // The long result follows the status marker, in the order Stub wrote them
                    // after writeNoException.
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setBackgroundColor(long nativeHandle, Vector4 color) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRendererApi");
                    data.writeLong(nativeHandle);
                    // Writes a presence flag of 1 followed by the color body, or just 0 for null,
                    // mirroring the flag check in Stub's code 4 branch.
                    if (color != null) {
                        data.writeInt(1);
                        color.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setBackgroundColor(nativeHandle, color);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setDefaultBackgroundColor(long nativeHandle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.scene.api.render.IRendererApi");
                    data.writeLong(nativeHandle);
                    if (!this.remote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setDefaultBackgroundColor(nativeHandle);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Every method does nothing: pick returns 0 and asBinder returns null. Because it makes no
     * Binder calls, it can be registered through setDefaultImpl.
     */
    class Default implements IRendererApi {
        @Override
        public void renderOneFrame(long nativeHandle,long timestampMs) {

        }

        @Override
        public void resize(long nativeHandle,IObjectWrapper surfaceObj, int width, int height) {

        }

        @Override
        public long pick(long nativeHandle,long nativePhonePose,long x1,long y1) {
            return 0;
        }

        @Override
        public void setBackgroundColor(long nativeHandle, Vector4 color) {

        }

        @Override
        public void setDefaultBackgroundColor(long nativeHandle) {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
