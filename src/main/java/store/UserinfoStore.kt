/*
 * loadUserInfo starts a request in viewModelScope, maps a successful answer to UserInfo and sets
 * it on userInfo, which the screen observes through userInfoData. A failed answer leaves the last
 * value in place. The request is cancelled when the view model is cleared.
 */
package store

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.RetrofitHolder
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import kotlinx.coroutines.launch
import model.UserInfo
import profile.map

/**
 * 用户信息: loads the user's info from the server and holds it for the user info screen.
 */
class UserinfoStore : ViewModel() {

    private val userInfo = MutableLiveData<UserInfo>()

    fun userInfoData(): LiveData<UserInfo> = userInfo

    fun loadUserInfo() {
        viewModelScope.launch {
            val result = connect {
                RetrofitHolder.instance.service.mineData()
            }
            if (result is CeresResult.Success) {
                userInfo.value = map(result.data)
            }
        }
    }

    companion object {
        /**
         * Scoped to the activity, so every caller with the same activity shares one store.
         */
        fun of(activity: FragmentActivity): UserinfoStore =
            ViewModelProvider(activity).get(UserinfoStore::class.java)
    }
}
