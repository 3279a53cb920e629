// Stand-in for the HMS dynamic-module binder wrapper interface
// (com.huawei.hms.feature.dynamic.IObjectWrapper), which is not served. Only the in-process case
// is supported: asInterface returns the local wrapper of a binder, or null.
package com.huawei.hms.feature.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    abstract class Stub extends Binder implements IObjectWrapper {
        private static final String DESCRIPTOR = "com.huawei.hms.feature.dynamic.IObjectWrapper";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IObjectWrapper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Remote binders give null here, not an AIDL proxy.
            return iin instanceof IObjectWrapper ? (IObjectWrapper) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
