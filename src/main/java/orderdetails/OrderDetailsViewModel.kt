/*
 * Holds an order screen's state and the network calls behind it, publishing each result as a
 * DorveNexModel through uiState and setting errorFlag when the status check fails. readArguments
 * must run first, because every request uses orderId and productId, and each successful status or
 * detail load then replaces both ids with the server's values. Paying is a fixed sequence:
 * fetchOrderPayArgs starts the payment, then the pay-result calls confirm it. Each network call
 * runs in viewModelScope and is paired with reportPay* analytics.
 */
package orderdetails

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.RetrofitHolder
import app.order.pay.OrderUiMapper
import app.order.pay.reportPayArgs
import app.order.pay.reportPayArgsResult
import app.order.pay.reportPayServer
import app.order.pay.reportPayServerResult
import app.order.pay.reportPaySdk
import app.thread.MainDispatcher
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.PayArgsParams
import app.analytics.Analytics
import kotlinx.coroutines.launch
import monitor.PayMonitor
import dorvenex.model.DorveNexModel
import util.intOrZero
import util.longOrZero

class OrderDetailsViewModel : ViewModel() {
    /**
     * Rebuilt as a fresh DorveNexModel on every result, so the latest response replaces earlier
     * state.
     */
    val uiState = MutableLiveData<DorveNexModel>()
    /**
     * Only ever set to true in this class; nothing here resets it.
     */
    val errorFlag = MutableLiveData<Boolean>()
    var orderId = 0L
    private var productId = 0L
    /**
     * The three digital fields come from the arguments and are used only as the Triple passed to
     * toOrderGenerateUi.
     */
    private var digitalImage: String? = null
    private var digitalName: String? = null
    private var digitalPrice: String? = null

    fun postErrorFlag() {
        errorFlag.value = true
    }

    /**
     * With a null Bundle, both ids pass null to longOrZero and both strings stay null.
     */
    fun readArguments(arguments: Bundle?) {
        orderId = arguments?.getLong("orderId").longOrZero()
        productId = arguments?.getLong("productId").longOrZero()
        digitalImage = arguments?.getString("digitalImage")
        digitalName = arguments?.getString("digitalName")
        digitalPrice = arguments?.getString("digitalPrice")
    }

    /**
     * productId takes priority: productId 5 and orderId 9 runs checkOrderStatus, while productId 0
     * and orderId 9 runs fetchOrderDetails. If neither id is positive, nothing loads and errorFlag
     * is not set.
     */
    fun loadOrderDetails() {
        Log.e("qlz", "orderDetails productId = $productId . orderId = $orderId ")
        if (productId > 0L) {
            checkOrderStatus()
        } else if (orderId > 0L) {
            fetchOrderDetails()
        }
    }

    fun checkOrderStatus() {
        viewModelScope.launch {
            val result = connect {
                RetrofitHolder.instance.ceresRetrofit.service.checkOrderStatus(productId, orderId)
            }

            if (result is CeresResult.Success) {
                Log.e("qlz", "checkOrderStatus success.")
                uiState.value =
                    OrderUiMapper.toOrderGenerateUi(result.data, Triple(digitalImage, digitalName, digitalPrice))
                // The ids are replaced only after uiState is set, so later payment calls send the
                // ids the server returned.
                productId = result.data?.OrderInfo?.ProductId.longOrZero()
                orderId = result.data?.OrderInfo?.OrderId.longOrZero()
            }

            if (result is CeresResult.Error) {
                Log.e("qlz", "checkOrderStatus error .")
                postErrorFlag()
                Analytics.reportError(result)
            }
        }
    }

    /*
     获取订单详情
     */
    fun fetchOrderDetails() {
        viewModelScope.launch {
            val result = connect { RetrofitHolder.instance.ceresRetrofit.service.requestOrderInfo(orderId) }
            if (result is CeresResult.Success) {
                Log.e("qlz", "orderInfo success.")
                uiState.value = OrderUiMapper.toOrderDetailsUi(result.data)
                orderId = result.data?.OrderId.longOrZero()
                productId = result.data?.ProductId.longOrZero()
            }

            // Unlike checkOrderStatus, a failure here only logs; errorFlag and uiState stay
            // unchanged.
            if (result is CeresResult.Error) {
                Log.e("qlz", "orderInfo error.")
            }
        }
    }

    /*
     3s 后检查订单状态
     */
    fun scheduleCheckOrderStatus() {
        // The delayed call goes through MainDispatcher, not viewModelScope.
        MainDispatcher.postDelayed(3 * 1000L) {
            checkOrderStatus()
        }
    }

    /*
     3s 后检查支付结果
     */
    fun scheduleFetchPayResult() {
        MainDispatcher.postDelayed(3 * 1000L) {
            fetchOrderPayResult()
        }
    }

    /**
     * Makes a single attempt. On error it turns the loading indicator off and shows the error
     * message as refresh text, without rescheduling.
     */
    fun refreshOrderPayResult(){
        uiState.value = DorveNexModel(loadingVisible = true, statusRes = false)
        viewModelScope.launch {
            // uiState has already been set to loading before this request starts.
            val result = connect(false) { RetrofitHolder.instance.ceresRetrofit.service.checkPayResult(orderId) }
            if (result is CeresResult.Success) {
                Log.e("qlz", "check pay result success. ")
                uiState.value = OrderUiMapper.toPayResultUi(result.data)
                reportPayServerResult(orderId, productId, true, result.data?.order_status.intOrZero())
            }
            if (result is CeresResult.Error) {
                Log.e("qlz", "check pay result error.msg = ${result.errorMessage} ")
                uiState.value = DorveNexModel(loadingVisible = false, refreshText = result.errorMessage)
                reportPayServerResult(
                    orderId,
                    productId,
                    false,
                    errorCode = result.businessErrorCode,
                    errorMsg = result.errorMessage.orEmpty()
                )
            }
        }
        // launch does not wait for the request, so this attempt report is sent without waiting for
        // the result.
        reportPayServer(orderId, productId)
    }

    /*
    服务端确认支付结果
    */
    fun fetchOrderPayResult() {
        uiState.value = DorveNexModel(loadingVisible = true, statusRes = false)
        viewModelScope.launch {
            val result = connect(false) { RetrofitHolder.instance.ceresRetrofit.service.checkPayResult(orderId) }
            if (result is CeresResult.Success) {
                Log.e("qlz", "check pay result success. ")
                uiState.value = OrderUiMapper.toPayResultUi(result.data)
                reportPayServerResult(orderId, productId, true, result.data?.order_status.intOrZero())
            }
            if (result is CeresResult.Error) {
                Log.e("qlz", "check pay result error.msg = ${result.errorMessage} ")
                // Unlike the refresh path, loadingVisible is not passed explicitly here.
                uiState.value = DorveNexModel(refreshText = result.errorMessage)
                reportPayServerResult(
                    orderId,
                    productId,
                    false,
                    errorCode = result.businessErrorCode,
                    errorMsg = result.errorMessage.orEmpty()
                )
                // Every error queues another attempt 3 s later, so this method keeps polling until
                // a Success arrives. The number of attempts is not limited here.
                scheduleFetchPayResult()
            }
        }
        reportPayServer(orderId, productId)
    }

    /*
    发起支付，请求参数
    */
    fun fetchOrderPayArgs() {
        viewModelScope.launch {
            val result = connect {
                RetrofitHolder.instance.ceresRetrofit.service.payArgs(PayArgsParams(orderId, productId))
            }
            if (result is CeresResult.Success) {
                Log.e("qlz", "pay args success. appId = ${result.data?.app_id}")
                // With Success but null data, the payment is not started and no result or SDK
                // report is sent.
                result.data?.let {
                    OrderUiMapper.launchWeChatPay(it)
                    reportPayArgsResult(orderId, productId, true)
                    // The SDK report records the payment fields the server returned, with nulls
                    // sent as empty strings.
                    reportPaySdk(
                        orderId,
                        productId,
                        result.data.time_stamp.orEmpty(),
                        result.data.nonce_str.orEmpty(),
                        result.data.app_id.orEmpty(),
                        result.data.partner_id.orEmpty()
                    )
                    // PayMonitor records the ids of the order being paid, so they remain available
                    // after control passes to the payment flow.
                    PayMonitor.trackOrderId(orderId)
                    PayMonitor.trackProductId(productId)
                }
            }

            if (result is CeresResult.Error) {
                reportPayArgsResult(
                    orderId,
                    productId,
                    false,
                    result.businessErrorCode,
                    result.errorMessage.orEmpty()
                )
                Log.e("qlz", "pay args error =${result.businessErrorCode}， err=$result.")
            }
        }
        // Sent when the request is issued, separately from the result report inside the coroutine.
        reportPayArgs(orderId, productId)
    }

    companion object Factory {
        fun create(activity: FragmentActivity): OrderDetailsViewModel {
            // Scoping the ViewModel to the activity gives every caller with the same activity one
            // shared instance, which also survives configuration changes.
            return ViewModelProvider(activity).get(OrderDetailsViewModel::class.java)
        }
    }
}
