/*
 * Starts the application. Umeng is pre-initialized in every process. The main process then sets up
 * the shared context, activity tracking, persisted data, consent-gated analytics and push,
 * networking, a local service and Aria. Other processes only run the full Umeng init. The device
 * id is filled from the OAID callback, or from a generated id when no OAID comes back.
 */
package com.dallelix.ceres

import android.app.Application
import android.content.Intent
import app.common.AppInfo
import app.common.Oaid
import app.network.RetrofitHolder
import app.push.PushManager
import com.arialyy.aria.core.Aria
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.coroutines.httpContext
import com.dallelix.ceres.localserver.CeresLocalService
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import screen.ActivityTracker

class CeresApp: Application() {
    override fun onCreate() {
        super.onCreate()
        // 友盟预初始化
        preInitUmeng()
        // 判断是否是主进程
        if (UMUtils.isMainProgress(this)) {
            // initUmengIfAgreed reads DataProvider.systemInfo, so DataProvider.init must run
            // before it.
            AppInfo.context = this
            // 记录 Activity 状态
            ActivityTracker.register(this)
            // 设置网络请求 context
            httpContext = this
            // 数据初始化
            DataProvider.init(this)
            // 友盟初始化
            initUmengIfAgreed()
            // 初始化
            RetrofitHolder.initRetrofit()
            // 本地验证页服务
            startService(Intent(this, CeresLocalService::class.java))
            // Aria初始化
            Aria.init(this)
        } else {
            // 其他进程只初始化友盟
            initUmengOnly()
        }
    }

    // 预初始化友盟
    fun preInitUmeng() {
        PushManager.setup(this)
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "Umeng")
    }

    // 用户已同意时初始化友盟
    fun initUmengIfAgreed() {
        // Without stored consent, the full Umeng init, push registration and OAID lookup are all
        // skipped.
        if (DataProvider.systemInfo.isAgree) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
            // 初始化推送
            PushManager.register(this)
            // 页面手动触发
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
            // 设备id获取
            val deviceId = DataProvider.systemInfo.deviceId
            // The OAID lookup runs only when no device id is stored yet. Its result goes to
            // onOaidReceived.
            if (deviceId.isNullOrEmpty()) {
                UMConfigure.getOaid(ActivityTracker.currentContext()) {
                    onOaidReceived(it)
                }
            }
        }
    }

    // 仅仅初始化友盟
    fun initUmengOnly() {
        // Non-main processes run this init without checking stored consent.
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            "Umeng",
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_PUSH_SECRET"
        )
        // 初始化推送
        PushManager.register(this)
    }

    companion object {
        // oaid获取成功
        @JvmStatic
        fun onOaidReceived(oaid: String?) {
            // A null or empty OAID falls back to a generated unique id. Otherwise the converted
            // OAID is stored.
            if (oaid.isNullOrEmpty()) {
                // 获取失败时使用生成的id代替
                DataProvider.systemInfo.deviceId = AppInfo.generateUniqueId()
            } else {
                DataProvider.systemInfo.deviceId = Oaid.convert(oaid)
            }
        }
    }
}
