/*
 * Drives a transfer payment screen for one order, keeping its id in the ViewModel and sending it
 * with every server call. Details, the pay result and errors are mapped into DorveNexState and
 * published through one LiveData. Pay arguments from the server launch WeChat Pay, and a cancel
 * call closes the current activity. Each pay step reports its attempt and its outcome with source
 * "transfer". The id must be set through readOrderId or updateOrderId before any request, or 0 is
 * sent.
 */
package dorvenex

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.RetrofitHolder
import app.order.pay.OrderUiMapper.launchWeChatPay
import app.order.pay.reportPayArgs
import app.order.pay.reportPayArgsResult
import app.order.pay.reportPaySdk
import app.order.pay.reportPayServer
import app.order.pay.reportPayServerResult
import app.thread.MainDispatcher
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.coroutines.onError as failed
import com.dallelix.ceres.http.coroutines.onSuccess as success
import com.dallelix.ceres.http.params.OrderCancelParams
import kotlinx.coroutines.launch
import dorvenex.mapper.DorveNexMapper
import dorvenex.model.DorveNexState
import screen.AppContextHolder
import util.orZero

class DorveNexViewModel : ViewModel() {
    companion object {
        /**
         * Scoped to the activity, so all fragments of that activity share one instance and its
         * order id.
         */
        fun obtain(activity: FragmentActivity): DorveNexViewModel =
            ViewModelProvider(activity)[DorveNexViewModel::class.java]
    }

    val state = MutableLiveData<DorveNexState>()

    private var orderId: Long = 0L
    /**
     * Allows a single delayed refresh after a failed result check. It is set false after the first
     * failure and never reset.
     */
    private var retryEnabled = true
    private fun scheduleDelayedFetch() {
        // The retry path reloads order details five seconds later on the main thread; it does not
        // query the pay result again.
        MainDispatcher.postDelayed(5000) { fetchData() }
    }

    fun cancelPresent() {
        viewModelScope.launch {
            // Only success closes the screen, and it finishes whichever activity AppContextHolder
            // holds as current. A failure leaves everything as it is.
            connect { RetrofitHolder.instance.ceresRetrofit.service.cancelDorveNex(OrderCancelParams(orderId)) }.success {
                AppContextHolder.currentActivity.finish()
            }
        }
    }

    fun fetchData() {
        viewModelScope.launch {
            connect { RetrofitHolder.instance.ceresRetrofit.service.dorveNexDetails(orderId) }
                .success { state.value = DorveNexMapper.mapDetails(it) }
        }
    }

    fun getPayResult() {
        // Hides the pay button and shows loading before the result arrives.
        state.value = DorveNexState(loading = true, payVisible = false)
        viewModelScope.launch {
            connect { RetrofitHolder.instance.ceresRetrofit.service.presentResult(orderId) }
                .success {
                    state.value = DorveNexMapper.mapResult(it)
                    reportPayServerResult(
                        orderId = orderId,
                        result = true,
                        source = "transfer",
                        status = it?.order_status ?: -1,
                    )
                }
                .failed {
                    state.value = DorveNexState(errorDialogMessage = it.errorMessage)
                    // The first failure only schedules a delayed refresh; later ones are reported.
                    if (retryEnabled) scheduleDelayedFetch()
                    else {
                        // On later failures, the error state set above is replaced at once by a
                        // non-loading state.
                        state.value = DorveNexState(loading = false)
                        reportPayServerResult(
                            orderId = orderId,
                            result = false,
                            source = "transfer",
                            errorCode = it.businessErrorCode,
                            errorMsg = it.errorMessage ?: "",
                        )
                    }
                    // Runs after both branches, so only the first failure in this ViewModel's life
                    // schedules a refresh.
                    retryEnabled = false
                }
        }
        reportPayServer(orderId, source = "transfer")
    }

    fun readOrderId(arguments: Bundle?) {
        // A null Bundle falls back through orZero.
        orderId = arguments?.getLong("orderId").orZero()
    }

    fun presentPayArgs() {
        viewModelScope.launch {
            connect { RetrofitHolder.instance.ceresRetrofit.service.presentPayArgs(orderId) }
                .success {
                    reportPayArgsResult(orderId, result = true, source = "transfer")
                    // With a null body, success has already been reported, but WeChat Pay is not
                    // launched and no SDK report is sent.
                    if (it != null) {
                        launchWeChatPay(it)
                        reportPaySdk(
                            orderId = orderId,
                            time = it.time_stamp.orEmpty(),
                            noncestr = it.nonce_str.orEmpty(),
                            appId = it.app_id.orEmpty(),
                            partnerId = it.partner_id.orEmpty(),
                            source = "transfer",
                        )
                    }
                }.failed {
                    reportPayArgsResult(orderId, result = false, source = "transfer")
                }
        }
        reportPayArgs(orderId, source = "transfer")
    }

    fun updateOrderId(id: Long) {
        // Changing the id does not restore the one-time retry.
        orderId = id
    }
}
