package app.push

import android.content.Context
import android.util.Log
import com.dallelix.ceres.push.PushCustomMessageService
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

/**
 * Umeng push: setup names the service that receives custom messages, register signs the device up
 * once the user has agreed to the privacy policy.
 */
object PushManager {
    /**
     * Only names the service; nothing is sent to Umeng until register.
     */
    fun setup(context: Context) {
        PushAgent.getInstance(context).setPushIntentServiceClass(PushCustomMessageService::class.java)
    }

    fun register(context: Context) {
        // The callbacks only log; the device token is not kept here.
        PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                Log.i("push", "registered: $deviceToken")
            }

            override fun onFailure(errCode: String, errDesc: String) {
                Log.w("push", "register failed: $errCode $errDesc")
            }
        })
    }
}
