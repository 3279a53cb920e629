/*
 * Keeps the settings screen's state in one LiveData. fetchData posts an empty state. The update
 * check and the customer-service lookup each start a request and, on success with data, replace
 * the state with one that carries only that answer.
 */
package app.settings.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.RetrofitHolder
import app.settings.model.SettingsState
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import kotlinx.coroutines.launch

class SettingsViewModel : ViewModel() {

    /**
     * Each value replaces the previous one, so one state never holds an upgrade answer and
     * customer info together.
     */
    val state = MutableLiveData<SettingsState>()

    /**
     * The items are static; the screen starts with nothing to show on top of them.
     */
    fun fetchData() {
        state.value = SettingsState()
    }

    /**
     * 检查更新
     */
    fun doUpgradeApp() {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = connect {
                RetrofitHolder.instance.accountService.checkUpdate()
            }
            // A failure, or a success with null data, leaves state unchanged, so the screen shows
            // nothing new.
            if (result is CeresResult.Success) {
                result.data?.let { state.value = SettingsState(upgradeApp = it) }
            }
        }
    }

    /**
     * 联系客服
     */
    fun doCustomerService() {
        viewModelScope.launch {
            val result = connect {
                RetrofitHolder.instance.accountService.checkCustomer()
            }
            if (result is CeresResult.Success) {
                result.data?.let { state.value = SettingsState(customer = it) }
            }
        }
    }

    companion object {
        /**
         * Keyed by the activity, so fragments of the same activity get the same instance.
         */
        fun get(activity: FragmentActivity): SettingsViewModel =
            ViewModelProvider(activity).get(SettingsViewModel::class.java)
    }
}
