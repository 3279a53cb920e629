/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent pass the intent to IWXAPI.handleIntent,
 * which calls back into onResp. A type 5 response is treated as a payment result. On success, the
 * code looks at the current foreground activity to choose between the order-details flow and the
 * DorveNex flow, reports the result and reopens that screen. On failure, it reports the error
 * code. The activity then finishes. A successful type 2 response only finishes. Any other response
 * leaves the activity open.
 */
package com.dallelix.ceres.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Window
import com.dallelix.ceres.orderdetails.activity.OrderDetailsActivity
import com.dallelix.ceres.dorvenex.activity.DorveNexActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import order.OrderIds
import app.order.pay.reportPaySdkResult
import screen.AppContextHolder

class WXPayEntryActivity:Activity(),IWXAPIEventHandler {
    /**
     * Created in onCreate; onNewIntent reaches it through safe calls.
     */
    private var wxApi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        wxApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        wxApi?.handleIntent(intent,this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent means later getIntent calls see it rather than the launch intent.
        setIntent(intent)
        wxApi?.handleIntent(intent,this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        Log.e("wxpay","wechat response .")
        if(baseResp != null && baseResp.type == 5) {
            Log.e("wxpay","wechat response err = ${baseResp.errCode}..")
            if(baseResp.errCode == 0) {
                // If the foreground activity is neither of these types, no result is reported and
                // no screen is started, but the activity still finishes below.
                if(AppContextHolder.currentActivity is OrderDetailsActivity) {
                    Log.e("wxpay","is order .")
                    reportPaySdkResult(OrderIds.orderId(),OrderIds.payId(),true)
                    OrderDetailsActivity.startForPayResult(this,true)
                }else if(AppContextHolder.currentActivity is DorveNexActivity) {
                    Log.e("wxpay","is order present .")
                    // The "transfer" source marks results from the DorveNex flow, while the order
                    // path reports without a source argument.
                    reportPaySdkResult(OrderIds.orderId(),OrderIds.payId(),true,source = "transfer")
                    DorveNexActivity.startWithPresentResult(this,true)
                }
            }else {
                // Any non-zero errCode is reported as a failure, and the code is passed along
                // unchanged.
                reportPaySdkResult(OrderIds.orderId(),OrderIds.payId(),false,baseResp.errCode)
            }

            // Reached for every type 5 response, whether it succeeded or failed.
            finish()
        }else if(baseResp != null && baseResp.type == 2 && baseResp.errCode == 0) { // 分享回调
            // A failed type 2 response does not reach this branch, so the activity stays open.
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        setVisible(true)
    }
}
