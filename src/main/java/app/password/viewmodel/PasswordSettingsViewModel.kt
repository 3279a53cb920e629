/*
 * Drives a payment-password screen. loadArguments reads one boolean from the screen's Bundle and
 * posts a ToggleState whose texts and extra value depend on it, so state has no value until it is
 * called. requestVerifyCode and submitPassword run network calls in viewModelScope, which are
 * cancelled when the ViewModel is cleared.
 */
package app.password.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.common.ResourceHelper
import app.network.RetrofitHolder
import app.toggle.ToggleState
import util.orFalse
import com.dallelix.ceres.R
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.PresentPasswordParams
import kotlinx.coroutines.launch

class PasswordSettingsViewModel : ViewModel() {

    /**
     * Only written with postValue, so observers get values on the main thread, and quick
     * successive posts may reach them as just the last one.
     */
    val state = MutableLiveData<ToggleState>()

    companion object {
        // Scoped to the activity, so every fragment of the same activity gets the same instance
        // and the same state.
        fun obtain(activity: FragmentActivity) =
            ViewModelProvider(activity).get(PasswordSettingsViewModel::class.java)
    }

    /**
     * Set only by loadArguments and read by refreshState.
     */
    private var isSettingsPassword = false

    /**
     * True gives the set-password texts with extra false, and false gives the update or reset
     * texts with extra true.
     */
    private fun refreshState() {
        if (isSettingsPassword) {
            state.postValue(ToggleState(ResourceHelper.getString(R.string.SET_PAYMENT_PASSWORD),
                ResourceHelper.getString(R.string.ENTER_PAY_PASSWORD),
                extra = false
            ))
        } else {
            state.postValue(ToggleState(ResourceHelper.getString(R.string.UPDATE_PASSWORD),
                ResourceHelper.getString(R.string.RESET_PAY_PASSWORD),
                extra = true
            ))
        }
    }

    fun requestVerifyCode() {
        viewModelScope.launch {
            // The result is thrown away, so sending the code never changes state.
            connect { RetrofitHolder.ceresRetrofit.service.getPresentCode() }
        }
    }

    fun loadArguments(args: Bundle?) {
        // A null Bundle makes this null before orFalse, and a missing key gives false from
        // getBoolean.
        isSettingsPassword = args?.getBoolean("isSettingsPassword").orFalse()
        refreshState()
    }

    fun submitPassword(code: String, password: String) {
        viewModelScope.launch {
            when (val result = connect {
                RetrofitHolder.ceresRetrofit.service.setPresentPassword(
                        PresentPasswordParams(password, code)
                    )
            }) {
                is CeresResult.Success -> {
                    // Only flag is given, so the other fields keep their defaults. Error and null
                    // results post nothing.
                    state.postValue(ToggleState(flag = true))
                }
                is CeresResult.Error, null -> {}
            }
        }
    }

}
