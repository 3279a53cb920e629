// Stand-in for Umeng's push SDK (com.umeng.message), which is not served: it keeps the message
// service class and logs the calls; with no push server, registration fails and no message
// arrives.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private Class<? extends UmengMessageService> serviceClass;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public void register(IUmengRegisterCallback callback) {
        Log.d("UmengPush", "register " + serviceClass);
        if (callback != null) {
            callback.onFailure("offline", "no push server on this machine");
        }
    }

    public void onAppStart() {
        Log.d("UmengPush", "app start " + context.getPackageName());
    }
}
