/*
 * Loads a present's details and sends it on, publishing each outcome through state. loadArguments
 * must run first to set digitalId, and fetchData must succeed before sendPresent for the cached
 * ConvertType to be sent rather than the fallback. A successful send opens DorveNexActivity with
 * the returned order id.
 */
package present

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.product.mapping.PresentMapper
import app.network.RetrofitHolder
import screen.AppContextHolder
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.PresentSendParams
import com.dallelix.ceres.http.response.PresentDetailsEntity
import com.dallelix.ceres.dorvenex.activity.DorveNexActivity
import kotlinx.coroutines.launch
import util.intOrZero
import util.longOrZero
import app.product.model.PresentNoteState

class PresentNoteViewModel : ViewModel() {
    val state: MutableLiveData<PresentNoteState> = MutableLiveData()
    /**
     * Read from the "digitalId" argument by loadArguments and used by both requests.
     */
    private var digitalId: Long = 0L
    /**
     * Cached from a successful fetchData; sendPresent reads its ConvertType.
     */
    private var details: PresentDetailsEntity? = null
    fun fetchData() {
        viewModelScope.launch {
            val result = connect { RetrofitHolder.instance.service.getPresentDetails(digitalId) }
            // Only a success updates details and state; an Error result leaves both unchanged.
            if (result is CeresResult.Success) {
                details = result.data
                state.value = PresentMapper.toProductModel(result.data)
            }
            if (result is CeresResult.Error) {}
        }
    }

    fun loadArguments(bundle: Bundle?) {
        digitalId = bundle?.getLong("digitalId").longOrZero()
    }


    fun sendPresent(password:String,phone:String) {
        viewModelScope.launch {
            val result = connect(false) {
                RetrofitHolder.instance.service.sendPresent(
                    PresentSendParams(digitalId,password,phone,details?.ConvertType.intOrZero()))
            }

            if (result is CeresResult.Success) {
                // Each outcome replaces state with a fresh PresentNoteState rather than copying
                // the previous one.
                state.value = PresentNoteState(sendButtonClicked = true)
                result.data?.let {
                    DorveNexActivity.startWithOrderId(AppContextHolder.ActivityTracker.currentActivity(),it.order_id)
                }
            }
            if (result is CeresResult.Error) {
                state.value = PresentNoteState(hasError = result.errorMessage)
            }
        }
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    companion object Factory {
        fun from(activity: FragmentActivity): PresentNoteViewModel {
            return ViewModelProvider(activity)[PresentNoteViewModel::class.java]
        }
    }
}
