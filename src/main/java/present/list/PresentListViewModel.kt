/*
 * Activity-scoped view model that loads the present list in pages and publishes each mapped page
 * through presents. fetchData calls presentList with no argument, and fetchPageData passes lastId.
 * Both then set lastId to the smallest id of the page they received. Errors and null results are
 * ignored, leaving presents and lastId as they were.
 */
package present.list

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.legacy.ValueHolder
import app.network.RetrofitHolder
import app.present2.PresentListMapper
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import kotlinx.coroutines.launch
import util.orZero

class PresentListViewModel : ViewModel() {

    companion object Factory {

        fun get(activity: FragmentActivity): PresentListViewModel = ViewModelProvider(activity).get(PresentListViewModel::class.java)

    }

    val presents = MutableLiveData<ValueHolder>()

    // Smallest present id of the last loaded page, used as the cursor for the next page
    private var lastId = -1

    fun fetchData() {
        viewModelScope.launch {
            when (val result = connect {
                // Unlike fetchPageData, this passes no cursor, so any default comes from the
                // service declaration.
                RetrofitHolder.instance.service.presentList()
            }) {
                is CeresResult.Success -> {
                    val data = result.data
                    presents.value = PresentListMapper.toPresentList(data, true)
                    // For ids 30, 22 and 27, lastId becomes 22.
                    lastId = data?.list?.minOfOrNull { it.id.orZero() }.orZero()
                }
                is CeresResult.Error, null -> {
                }
            }
        }
    }

    fun fetchPageData() {
        viewModelScope.launch {
            when (val result = connect {
                RetrofitHolder.instance.service.presentList(lastId)
            }) {
                is CeresResult.Success -> {
                    val data = result.data
                    presents.value = PresentListMapper.toPresentList(data, false)
                    // Replaces the cursor, so the next fetchPageData call continues from this
                    // page's smallest id.
                    lastId = data?.list?.minOfOrNull { it.id.orZero() }.orZero()
                }
                is CeresResult.Error, null -> {
                }
            }
        }
    }

}
