/*
 * Loads the main screen's data and publishes every result through one LiveData, uiState, so the
 * sale list, upgrade info and sale status overwrite one another in arrival order. fetchData pages
 * through the digital list, and after the first page succeeds it picks a started id and calls
 * updateDigitalStatus, which combines that id with the stored list. All requests run in
 * viewModelScope and are cancelled when the view model is cleared.
 */
package app.main

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.RetrofitHolder
import app.upgrade.SwitchModel
import app.upgrade.UpgradeAppModel
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.response.DigitalListEntity
import digital.share.findFirstStartedId
import digital.share.toDetailUi
import digital.share.toSaleListUi
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {
    
    companion object {
        /**
         * Scoped to the activity, so every caller passing the same activity gets one shared
         * instance and its state.
         */
        fun obtain(activity: FragmentActivity): MainViewModel {
            return ViewModelProvider(activity).get(MainViewModel::class.java)
        }
    }

    /**
     * Null until the first page loads, and stays null if findFirstStartedId finds nothing.
     */
    private var digitalId: Long? = null

    /**
     * Replaced by each successful page, so a later detail state uses the latest page, not the
     * first.
     */
    private var digitalList: DigitalListEntity? = null
    
    /**
     * 登录状态，就是简单地检查用户信息
     */
    fun getLoginState(): SwitchModel {
        val authToken = DataProvider.userInfo.authToken
        // The flag is true when no token is stored.
        return SwitchModel(authToken.isNullOrEmpty())
    }

    val uiState = MutableLiveData<UpgradeAppModel>()

    private var page = 1

    fun fetchData() {
        viewModelScope.launch {

            val result = connect {
                // page advances only after a successful request, so a failed page is requested again.
                RetrofitHolder.instance.getCeresRetrofit().accountService.requestDigitalList(page)
            }

            if (result is CeresResult.Success) {
                val data = result.data
                
                digitalList = data
                
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                uiState.value = toSaleListUi(data)

                page++

                // page 在请求成功后自增，第 1 页请求完成后为 2
                if (page == 2) {
                    // 仅在第 1 页初始化时找一次
                    digitalId = findFirstStartedId(data)
                    // Must follow the digitalList assignment above, because the detail state reads
                    // it.
                    updateDigitalStatus()
                }
            }

            if (result is CeresResult.Error) {
                // ignore
                Log.e("devlog" , "digital list error.")
            }
        }
    }

    fun fetchUpgrade() {
        viewModelScope.launch {
            val result = connect {
                RetrofitHolder.instance.getCeresRetrofit().accountService.checkUpdate()
            }

            if (result is CeresResult.Success) {
                val data = result.data
                uiState.value = UpgradeAppModel(entity = data)
            }

            if (result is CeresResult.Error) {
                // ignore
            }
        }

    }

    fun updateDigitalStatus() {
        // Without an id, no request is made and uiState is left unchanged.
        val did = digitalId ?: return
        viewModelScope.launch {
            val result = connect {
                RetrofitHolder.instance.getCeresRetrofit().accountService.checkDigitalSaleStatus(did)
            }

            if (result is CeresResult.Success) {
                val data = result.data
                uiState.value = toDetailUi(
                    id = did,
                    entity = digitalList,
                    response = data
                )
            }
        }
    }

}
