/*
 * Runs the account registration and password-reset network calls for the login screens. Each
 * method launches a coroutine in viewModelScope, wraps one accountService call in connect, and
 * branches on whether the result is CeresResult.Success or Error. Registration and password reset
 * report success through successLiveData; the two verification-code requests only log. Pending
 * calls are cancelled when the ViewModel is cleared.
 */
package app.login2

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.RetrofitHolder
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.ForgetPasswordParams
import com.dallelix.ceres.http.params.RegisterParams
import kotlinx.coroutines.launch

class RegisterViewModel : ViewModel() {

    companion object {

        /**
         * Scoping to the activity means every fragment of that activity shares one instance and
         * its successLiveData.
         */
        fun get(activity: FragmentActivity): RegisterViewModel {
            return ViewModelProvider(activity).get(RegisterViewModel::class.java)
        }
    }

    /**
     * Only true is ever posted; postValue hands the value to the main thread, so coroutines can
     * set it.
     */
    val successLiveData = MutableLiveData<Boolean>()

    fun fetchForgetPassword(phone: String, verifyCode: String, password: String) {
        viewModelScope.launch {
            // A null result matches neither branch below, so nothing is posted or logged.
            val response: CeresResult<Any>? = connect {
                // ForgetPasswordParams takes password before verifyCode, the reverse of this
                // method's own parameter order.
                RetrofitHolder.instance.accountService.forgetPassword(
                        ForgetPasswordParams(phone, password, verifyCode)
                )
            }

            if (response is CeresResult.Success) {
                val responseData = response.data
                successLiveData.postValue(true)
            }

            if (response is CeresResult.Error) {

            }
        }
    }

    fun fetchForgetPasswordVerifyCode(phone: String, token: String, sessionId: String, sig: String) {
        viewModelScope.launch {
            val response: CeresResult<Any>? = connect {
                // The method receives token first but passes it last, after sessionId and sig,
                // with a fixed literal as second argument.
                RetrofitHolder.instance.accountService.forgetPasswordVerifyCode(phone, "nc_message_h5", sessionId, sig, token)
            }

            if (response is CeresResult.Success) {
                val responseData = response.data
                Log.e("kzv", "fetchForgetPasswordVerifyCode success.")
            }

            if (response is CeresResult.Error) {
                Log.e("kzv", "fetchForgetPasswordVerifyCode error.")
            }
        }
    }

    fun fetchRegister(phone: String, verifyCode: String, password: String, role: Int) {
        viewModelScope.launch {
            val response: CeresResult<Any>? = connect {
                RetrofitHolder.instance.accountService.register(
                        RegisterParams(phone, password, verifyCode, role)
                )
            }

            if (response is CeresResult.Success) {
                val responseData = response.data
                successLiveData.postValue(true)

                // The phone is stored in userInfo only after the server accepts the registration.
                DataProvider.userInfo.mobile = phone
            }

            if (response is CeresResult.Error) {
                Log.e("kzv", "register error.")
            }
        }
    }

    fun fetchVerifyCode(phone: String, token: String, sessionId: String, sig: String) {
        viewModelScope.launch {
            val response: CeresResult<Any>? = connect {
                // Same call shape as the forget-password code request, but hits requestVerifyCode.
                RetrofitHolder.instance.accountService.requestVerifyCode(phone, "nc_message_h5", sessionId, sig, token)
            }

            if (response is CeresResult.Success) {
                val responseData = response.data
                Log.e("kzv", "requestVerifyCode success.")
            }

            if (response is CeresResult.Error) {
                Log.e("kzv", "requestVerifyCode error.")
            }
        }
    }
}
