/*
 * Binder interface for sending analytics events across processes. A Proxy packs each call into a
 * Parcel and sends it to a remote IBinder, and the Stub's onTransact unpacks it by transaction
 * code and calls the concrete implementation. Stub.asInterface decides whether a binder is used
 * directly or wrapped in a Proxy, and Default is a do-nothing implementation. Both sides must
 * agree on the descriptor, the code numbering and the argument order, which for apiCall is String,
 * int, long, long. A static fallback implementation receives a call only when transact reports
 * that the remote did not handle the code.
 */
package com.huawei.hms.scene.api.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAnalyticsApi extends IInterface {
    void apiCall(String apiName, int funcId, long nativeHandle, long extra) throws RemoteException;

    /**
     * 初始化报告环境
     * 全局调用一次
     */
    void initialize() throws RemoteException;

    /**
     * 上传报告
     */
    void report() throws RemoteException;

    /**
     * Receiving side: a subclass supplies the three methods, and onTransact routes incoming
     * transactions to them.
     */
    abstract class Stub extends Binder implements com.huawei.hms.scene.api.render.IAnalyticsApi {
        /**
         * Interface token that every proxy call writes first and every stub case checks with
         * enforceInterface, which rejects a parcel carrying a different token.
         */
        private static final String DESCRIPTOR = "com.huawei.hms.scene.api.render.IAnalyticsApi";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION: initialize is +0, apiCall +1 and report
         * +2, which is not the declaration order. The Proxy uses these same constants, so changing
         * one value would route a call to the wrong method.
         */
        static final int TRANSACTION_initialize = (IBinder.FIRST_CALL_TRANSACTION);

        static final int TRANSACTION_apiCall = (IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_report = (IBinder.FIRST_CALL_TRANSACTION + 2);

        /**
         * Registers this object under the descriptor so that queryLocalInterface in asInterface
         * returns it directly in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null stays null; a local binder that already implements the interface is returned as is,
         * and any other binder is wrapped in a new Proxy, so calls on it go through transact.
         */
        public static com.huawei.hms.scene.api.render.IAnalyticsApi asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.huawei.hms.scene.api.render.IAnalyticsApi))) {
                return ((com.huawei.hms.scene.api.render.IAnalyticsApi) iin);
            }
            return new com.huawei.hms.scene.api.render.IAnalyticsApi.Stub.Proxy(obj);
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
                case TRANSACTION_initialize:
                    data.enforceInterface(DESCRIPTOR);
                    this.initialize();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_apiCall:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads must follow the write order in Proxy.apiCall (string, int, long,
                    // long); swapping the two longs would silently exchange the handle and the
                    // extra value.
                    String apiName;
                    apiName = data.readString();
                    int funcId;
                    funcId = data.readInt();
                    long nativeHandle;
                    nativeHandle = data.readLong();
                    long extra;
                    extra = data.readLong();
                    this.apiCall(apiName, funcId, nativeHandle, extra);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_report:
                    data.enforceInterface(DESCRIPTOR);
                    this.report();
                    reply.writeNoException();
                    return true;
                default:
                    break;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements com.huawei.hms.scene.api.render.IAnalyticsApi {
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
            public void apiCall(String apiName, int funcId, long nativeHandle, long extra) throws android.os.RemoteException {
                // Both parcels come from a pool and are returned in the finally block on every
                // path, including the fallback return and a thrown RemoteException.
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(apiName);
                    _data.writeInt(funcId);
                    _data.writeLong(nativeHandle);
                    _data.writeLong(extra);
                    // Flags 0 make a two-way call that waits for the reply. A false status means
                    // the remote did not handle the code; only then, and only if a fallback is
                    // set, is the call handed to it, with no reply read.
                    boolean _status = remote.transact(Stub.TRANSACTION_apiCall, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().apiCall(apiName, funcId, nativeHandle, extra);
                        return;
                    }
                    // Rethrows any exception the stub recorded in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void initialize() throws android.os.RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(Stub.TRANSACTION_initialize, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().initialize();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * 上传报告
             */
            @Override
            public void report() throws android.os.RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(Stub.TRANSACTION_report, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().report();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Fallback shared by every proxy of this interface. It is a public static field, and
             * setDefaultImpl fills it only while it is still null.
             */
            public static com.huawei.hms.scene.api.render.IAnalyticsApi sDefaultImpl;
        }

        /**
         * Installs impl and returns true only when no fallback exists and impl is non-null. Once a
         * fallback is set, any further call, even with null, throws IllegalStateException; a null
         * impl with none set returns false and changes nothing.
         */
        public static boolean setDefaultImpl(com.huawei.hms.scene.api.render.IAnalyticsApi impl) {
            if ((com.huawei.hms.scene.api.render.IAnalyticsApi.Stub.Proxy.sDefaultImpl == null) && (impl != null)) {
                com.huawei.hms.scene.api.render.IAnalyticsApi.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            if (com.huawei.hms.scene.api.render.IAnalyticsApi.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            return false;
        }

        public static com.huawei.hms.scene.api.render.IAnalyticsApi getDefaultImpl() {
            return com.huawei.hms.scene.api.render.IAnalyticsApi.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Inert implementation that records nothing; since asBinder gives null, it has no binder to
     * pass across processes and fits as the argument to setDefaultImpl.
     */
    class Default implements IAnalyticsApi {
        /**
         * @param apiName 接口名
         * @param nativeHandle 对象句柄
         * @param extra 额外事件信息
         */
        @Override
        public void apiCall(String apiName, int funcId, long nativeHandle, long extra) {
        }

        /**
         * 初始化报告环境
         * 全局调用一次
         */
        @Override
        public void initialize() {
        }

        /**
         * 上传报告
         */
        @Override
        public void report() {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
