/*
 * Activity-scoped view model that loads the order list in pages and publishes each mapped page
 * through orders. fetchData requests with cursor -1 and fetchPageData requests with lastId. Both
 * then set lastId to the smallest id of the page they received, so fetchData should run first.
 * Errors and null results change neither orders nor lastId.
 */
package order

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.items.RefHolder
import app.network.RetrofitHolder
import app.order2.OrderListMapper
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import kotlinx.coroutines.launch
import util.orZero

class MineOrderViewModel : ViewModel() {

    companion object Factory {
        /**
         * ViewModelProvider keyed on the activity returns one shared instance per activity, so its
         * fragments share orders and lastId.
         */
        fun get(activity: FragmentActivity) = ViewModelProvider(activity).get(MineOrderViewModel::class.java)
    }

    val orders = MutableLiveData<RefHolder>()

    // Smallest order id of the last loaded page, used as the cursor for the next page
    private var lastId = -1

    fun fetchData() {
        viewModelScope.launch {
            when (val result = connect {
                RetrofitHolder.instance.service.requestOrderList(-1)
            }) {
                is CeresResult.Success -> {
                    val data = result.data
                    Log.e("xqz", "order list success.")
                    // The mapper gets true here and false in fetchPageData, which is the only
                    // difference in how the two calls map their data.
                    orders.value = OrderListMapper.toOrderList(data, true)
                    // For ids 12, 9 and 15, lastId becomes 9.
                    lastId = data?.list?.minOfOrNull {
                        it.id.orZero()
                    }.orZero()
                    Log.e("xqz", "last id = $lastId .")
                }
                is CeresResult.Error -> {
                    Log.e("xqz", "order list error.")
                }
                // A cancelled request gives null.
                null -> {}
            }
        }
    }

    fun fetchPageData() {
        viewModelScope.launch {
            when (val result = connect {
                // Sends the cursor from the last successful load; before any load it is still -1,
                // the same value fetchData sends.
                RetrofitHolder.instance.service.requestOrderList(lastId)
            }) {
                is CeresResult.Success -> {
                    val data = result.data
                    Log.e("xqz", "order list success.")
                    orders.value = OrderListMapper.toOrderList(data, false)
                    lastId = data?.list?.minOfOrNull {
                        it.id.orZero()
                    }.orZero()
                    Log.e("xqz", "last id = $lastId .")
                }
                is CeresResult.Error -> {
                    Log.e("xqz", "order list error.")
                }
                // A cancelled request gives null.
                null -> {}
            }
        }
    }
}
