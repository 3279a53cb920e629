/*
 * Sends a name and id for real-name verification and publishes a success flag through LiveData.
 * The request runs on viewModelScope, and observers of resultState see the outcome.
 */
package realname.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.RetrofitHolder
import app.password.model.HasPasswordModel
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.RealNameParams
import kotlinx.coroutines.launch

class RealNameViewModel : ViewModel() {

    /**
     * Launched in viewModelScope, so the request is cancelled when the view model is cleared.
     * Non-success results publish nothing.
     */
    fun fetchData(name: String, id: String) {
        viewModelScope.launch {
            val result = connect {
                RetrofitHolder.instance.service.verifyRealName(
                    RealNameParams(name, id)
                )
            }

            // 处理请求成功的结果
            if (result is CeresResult.Success) {
                val data = result.data
                // viewModelScope runs on the main dispatcher, which setting LiveData.value
                // requires.
                resultState.value = HasPasswordModel(true)
            }
        }
    }

    companion object {

        /**
         * get vm
         *
         * @param activity FragmentActivity
         * @return RealNameViewModel
         */
        operator fun get(activity: FragmentActivity): RealNameViewModel {
            // Scoped to the activity, so callers with the same activity share one instance and its
            // resultState.
            return ViewModelProvider(activity).get(RealNameViewModel::class.java)
        }
    }

    /**
     * Stays empty until a verification succeeds, then holds HasPasswordModel(true).
     */
    val resultState = MutableLiveData<HasPasswordModel>()

}
