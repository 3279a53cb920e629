/*
 * Asks the server whether a payment password is set and posts the mapped PasswordState to state.
 * Errors and null results leave state as it was. obtain returns one instance for each activity.
 */
package app.password.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.RetrofitHolder
import app.password.mapper.HasPasswordMapper
import app.password.PasswordState
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.response.PresentHasPasswordEntity
import kotlinx.coroutines.launch

class PasswordViewModel : ViewModel() {

    val state = MutableLiveData<PasswordState>()

    companion object {
        fun obtain(activity: FragmentActivity) =
            ViewModelProvider(activity).get(PasswordViewModel::class.java)
    }

    fun fetchData() {
        viewModelScope.launch {
            when (val result = connect { RetrofitHolder.ceresRetrofit.service.isSettingPayPassword() })  {
                is CeresResult.Success -> {
                    // The data may be null even on success, and HasPasswordMapper.map takes that
                    // nullable value.
                    val entity: PresentHasPasswordEntity? = result.data
                    state.postValue(HasPasswordMapper.map(entity))
                }
                is CeresResult.Error, null -> {}
            }
        }
    }
}
