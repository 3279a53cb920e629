/*
 * Sends the phone-and-password login request in the view model's coroutine scope. When the server
 * returns a non-empty token, it stores the token with the phone number, rebuilds the Retrofit
 * setup, opens the main screen and signals loginSuccess. Callers get the instance through of(),
 * which scopes it to the given activity.
 */
package app.login2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.LoginParams
import com.dallelix.ceres.main.activity.MainActivity
import app.network.RetrofitHolder
import kotlinx.coroutines.launch
import screen.ActivityTracker
import util.isTrue

class LoginViewModel : ViewModel() {

    companion object {
        fun of(activity: FragmentActivity): LoginViewModel {
            return ViewModelProvider(activity).get(LoginViewModel::class.java)
        }
    }

    val loginSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun login(
        phone: String,
        password: String,
        token: String,
        sessionId: String,
        sig: String
    ) {
        viewModelScope.launch {
            // connect wraps the call's outcome. Only a CeresResult.Success is acted on, so
            // failures leave loginSuccess untouched.
            val entity = connect {
                RetrofitHolder.instance.ceresRetrofit.accountService.login(
                    LoginParams(
                        phone,
                        password,
                        "nc_login_h5",
                        sessionId,
                        sig,
                        token
                    )
                )
            }
            if (entity is CeresResult.Success) {
                val d = entity.data
                if (d?.token?.isNotEmpty().isTrue()) {
                    DataProvider.userInfo.authToken = d?.token
                    DataProvider.userInfo.mobile = phone
                    // initRetrofit runs only after the new token and mobile have been written.
                    RetrofitHolder.instance.initRetrofit()
                    MainActivity.start(
                        ActivityTracker.currentActivity()
                    )
                    // setValue needs the main thread, which viewModelScope's default dispatcher
                    // provides. LiveData keeps the value, so observers that attach later also
                    // receive true.
                    loginSuccess.value = true
                }
            }
        }
    }

}
