/*
 * Loads and submits the receipt address through the Retrofit service inside viewModelScope, so
 * both requests are cancelled when the ViewModel is cleared. A successful fetch is mapped by
 * AddressMapper into addressState for observers. A successful save shows a toast and finishes the
 * current activity. Screens get the shared instance through from.
 */
package app.address.viewmodel

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.address.AddressMapper
import app.address.model.AddressState
import app.network.RetrofitHolder
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.ReceiptAddressParams
import com.dallelix.ceres.http.response.ReceiptAddressEntity
import kotlinx.coroutines.launch
import screen.AppContextHolder
import com.dallelix.ceres.R

/**
 * 收货地址页的 ViewModel。
 *
 * 字段映射交给 [AddressMapper]。
 */
class ReceiptAddressViewModel : ViewModel() {

    /** 收货地址状态，请求成功后由 mapper 填充。 */
    val addressState = MutableLiveData<AddressState>()

    /**
     * 从接口拉取收货地址，并映射到页面状态。
     */
    fun fetchData() {
        viewModelScope.launch {
            val result = connect { RetrofitHolder.ceresRetrofit.service.requestAddress() }

            // The data is cast as nullable, so a success with no body still reaches AddressMapper,
            // as null.
            if (result is CeresResult.Success<*>) {
                val addressEntity = result.data as ReceiptAddressEntity?
                addressState.value = AddressMapper.map(addressEntity)
            }

            if (result is CeresResult.Error) {

            }
        }
    }

    /**
     * 提交收货地址，成功后提示并关闭当前页面。
     */
    fun saveAddress(province: String, city: String, town: String, address: String, name: String, phone: String) {
        viewModelScope.launch {
            val result = connect {
                // ReceiptAddressParams takes phone first, unlike this method's parameter order, so
                // the arguments must stay matched by position.
                RetrofitHolder.ceresRetrofit.service.submitAddress(
                    ReceiptAddressParams(phone, province, city, town, address, name)
                )
            }
            if (result is CeresResult.Success<*>) {
                // Both the toast and finish use whichever activity AppContextHolder holds when the
                // request completes, not necessarily the one that started it.
                Toast.makeText(AppContextHolder.currentActivity, R.string.receipt_address_saved, Toast.LENGTH_SHORT).show()
                AppContextHolder.currentActivity.finish()
            }

            if (result is CeresResult.Error) {

            }
        }
    }

    companion object {
        /**
         * 获取与 activity 绑定的 ViewModel。
         */
        fun from(activity: FragmentActivity): ReceiptAddressViewModel {
            // The instance is scoped to the activity, so its fragments and any recreation of that
            // activity share the same instance and its addressState.
            return ViewModelProvider(activity).get(ReceiptAddressViewModel::class.java)
        }
    }
}
