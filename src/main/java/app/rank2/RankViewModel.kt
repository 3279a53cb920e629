/*
 * Loads an action ranking page by page for a tag taken from the fragment arguments and publishes
 * each mapped page through rankLiveData. loadActionTag should run before fetchData, or requests
 * use an empty tag.
 */
package app.rank2

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.detail.model.DetailInfo
import app.network.RetrofitHolder
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.response.ActionRankEntity
import kotlinx.coroutines.launch
import ranking.RankMapper

class RankViewModel : ViewModel() {

    companion object Factory {
        /**
         * Scopes the instance to the activity, so every caller with the same activity gets the
         * same RankViewModel.
         */
        fun obtain(activity: FragmentActivity): RankViewModel {
            return ViewModelProvider(activity).get(RankViewModel::class.java)
        }
    }

    var actionTag = ""
        private set
    private var page: Int = 1

    val rankLiveData = MutableLiveData<DetailInfo>()

    fun loadActionTag(bundle: Bundle?) {
        // A missing bundle or key gives an empty tag.
        actionTag = bundle?.getString("actionTag") ?: ""
    }

    fun fetchData() {
        viewModelScope.launch {
            // Captures the page before the request. A success on page 1 sets page to 2. Any other
            // result leaves page unchanged.
            val requestPage = page
            when (val result = connect {
                // The page advances only when the request succeeds, so a failed page is
                // requested again on the next call.
                RetrofitHolder.instance.ceresRetrofit.service.actionRank(actionTag, requestPage)
            }) {
                is CeresResult.Success<ActionRankEntity> -> {
                    page = requestPage + 1
                    val data = result.data
                    // Replaces the LiveData value with this page's mapped data only; earlier pages
                    // are not merged.
                    rankLiveData.value = RankMapper.map(data)
                }
                else -> {}
            }
        }
    }

}
