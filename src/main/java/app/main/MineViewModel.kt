/*
 * Loads the data for a signed-in user's "mine" screen. Each method returns early when
 * isAuthTokenEmpty() holds. Otherwise it launches a coroutine in viewModelScope, runs one service
 * call through connect, and branches on the CeresResult. Successful results go into LiveData:
 * profile info into infoLiveData, digital item pages into digitalLiveData, and invitation or
 * action data into shareLiveData, which two methods write. Paging depends on lastDigitalId, which
 * only fetchFirstDigital and fetchMelbeLorList set.
 */
package app.main

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.login.isAuthTokenEmpty
import app.network.RetrofitHolder
import app.share.model.ActionState
import app.share.model.ShareData
import app.share.model.ShareOption
import app.analytics.Analytics
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.realname.activity.RealNameActivity
import digital.share.toMelbeLorUi
import digital.share.toMineInfoUi
import screen.AppContextHolder
import util.orZero
import kotlinx.coroutines.launch

class MineViewModel : ViewModel() {
    companion object {
        /**
         * Uses the activity as the scope, so all fragments of that activity share one instance and
         * its LiveData.
         */
        fun getViewModel(activity: FragmentActivity) =
            ViewModelProvider(activity).get(MineViewModel::class.java)
    }

    val infoLiveData = MutableLiveData<ShareOption>()
    val digitalLiveData = MutableLiveData<ActionState>()
    val shareLiveData = MutableLiveData<ShareData>()

    // Smallest digital item id loaded so far; 0 means there is nothing more to page.
    private var lastDigitalId: Int = -1

    fun fetchData() {
        if (isAuthTokenEmpty()) return

        viewModelScope.launch {
            val data = connect {
                RetrofitHolder.getCeresRetrofit()
                    .service
                    .mineData()
            }
            if (data is CeresResult.Success) {
                val info = data.data
                infoLiveData.value = toMineInfoUi(info)
                // Caches the nickname for other screens; if the response body is null, the
                // username becomes null too.
                DataProvider.userInfo.username = info?.nickName
            }
            if (data is CeresResult.Error) {
                // Only fetchData reports errors; the other methods drop failed results.
                Analytics.reportError(data, false)
            }
        }
    }

    fun fetchFirstDigital() {
        if (isAuthTokenEmpty()) return
        viewModelScope.launch {
            val data = connect {
                RetrofitHolder.getCeresRetrofit()
                    .service
                    .melbeLorList()
            }
            if (data is CeresResult.Success) {
                val info = data.data
                digitalLiveData.value = toMelbeLorUi(info, isRefresh = true)
                // The cursor is the smallest id on the page, and a null id counts as 0. For ids
                // 42, 37 and 40 it becomes 37. An empty or null list gives 0, which stops further
                // paging.
                lastDigitalId = info?.list?.minOfOrNull { it.id.orZero() }.orZero()
                Log.e("dev", "digital lastId = $lastDigitalId.")
            }
            if (data is CeresResult.Error) {
                // Request errors are ignored here.
            }
        }
    }

    fun fetchMelbeLorList() {
        if (isAuthTokenEmpty()) return
        // A cursor of 0 means the previous page was empty or held a null or zero id, so no request
        // is made.
        if (lastDigitalId == 0) return
        viewModelScope.launch {
            val data = connect {
                RetrofitHolder.getCeresRetrofit()
                    .service
                    .melbeLorList(lastId = lastDigitalId)
            }
            if (data is CeresResult.Success) {
                val info = data.data
                // Passes isRefresh = false, where fetchFirstDigital passes true.
                digitalLiveData.value = toMelbeLorUi(info, isRefresh = false)
                lastDigitalId = info?.list?.minOfOrNull { it.id.orZero() }.orZero()
                Log.e("dev", "digital lastId = $lastDigitalId.")
            }
            if (data is CeresResult.Error) {
                // Request errors are ignored here.
            }
        }
    }

    /**
     * 再次确认是否认证
     */
    fun fetchRealName() {
        if (isAuthTokenEmpty()) return
        viewModelScope.launch {
            val data = connect {
                RetrofitHolder.getCeresRetrofit()
                    .service
                    .hasRealName()
            }
            if (data is CeresResult.Success) {
                val info = data.data
                // A null body, or an isVerified of false or null, counts as unverified.
                // Non-success results open nothing.
                if (info?.isVerified != true) {
                    // Launches from whichever activity AppContextHolder reports as current, not
                    // from a view owned by this model.
                    RealNameActivity.start(AppContextHolder.currentActivity())
                }
            }
        }
    }

    fun fetchShareData() {
        if (isAuthTokenEmpty()) return
        viewModelScope.launch {
            val data = connect {
                RetrofitHolder.getCeresRetrofit()
                    .service
                    .invitationCode()
            }
            if (data is CeresResult.Success) {
                val info = data.data
                // Only the entity is set here, while checkRank sets only the channel, so observers
                // get both kinds through the same LiveData.
                shareLiveData.value = ShareData(entity = info)
            }
            if (data is CeresResult.Error) {
                // Request errors are ignored here.
            }
        }
    }

    fun checkRank() {
        if (isAuthTokenEmpty()) return
        viewModelScope.launch {
            val data = connect {
                RetrofitHolder.getCeresRetrofit()
                    .service
                    .actionStatus()
            }
            if (data is CeresResult.Success) {
                val info = data.data
                // Posts only when status is true; a false or null status leaves shareLiveData
                // unchanged.
                if (info?.status == true) shareLiveData.value = ShareData(channel = info?.carnivalTag)
            }
        }
    }
}
