/*
 * Loads the invite screen's data for one tag and publishes it as DetailItem values through state.
 * fetchData starts a paged request for the invite list and also starts a share request. The share
 * request combines a background image with a QR code of the share URL. Both coroutines write state
 * when they succeed, so whichever finishes later sets the value the observer sees last.
 * readArguments must run before fetchData, since both requests send actionTag.
 */
package com.dallelix.ceres.invite.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import item.DetailItem
import kotlinx.coroutines.launch
import app.network.RetrofitHolder
import screen.AppContextHolder
import screen.composeBitmap
import screen.createQrBitmap
import share.ShareHelper
import util.sizeOrDefault

class InviteListViewModel : ViewModel(), DefaultLifecycleObserver {

    companion object {
        fun obtainViewModel(activity: FragmentActivity): InviteListViewModel {
            return ViewModelProvider(activity).get(InviteListViewModel::class.java)
        }
    }

    val state = MutableLiveData<DetailItem>()

    /**
     * Stays empty until readArguments runs, and stays empty if the bundle or the key is missing.
     */
    private var actionTag = ""
    /**
     * The page starts at 1 and is advanced after each successful fetchData request, so a repeated
     * call asks for the next page and a failed page is asked for again.
     */
    private var page = 1

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Each time the observed lifecycle is created, state is reset to a selected placeholder
        // and paging starts again from page 1.
        state.value = DetailItem(selected = true)
        page = 1
    }

    fun fetchData() {
        viewModelScope.launch {
            // Copies page before the request so the next page is computed from the page actually
            // requested. For example, requesting page 3 sets page to 4 on success.
            val requestPage = page
            val result = connect {
                RetrofitHolder.ceresRetrofit.service.mineInvite(actionTag, requestPage)
            }
            // On failure, page and state are left unchanged.
            if (result is CeresResult.Success) {
                page = requestPage + 1
                state.value = ShareHelper.toDetailItem(result.data)
            }
        }
        // Runs on every fetchData call, so loading another page also reloads and recomposes the
        // share image.
        fetchShare()
    }

    fun fetchShare() {
        viewModelScope.launch {
            val result = connect {
                RetrofitHolder.ceresRetrofit.service.actionShare(actionTag)
            }
            if (result is CeresResult.Success) {
                val data = result.data
                // The QR bitmap is built before the background loads and is captured by the
                // callback below.
                val qrBitmap = createQrBitmap(
                    data?.userShareUrl.orEmpty(),
                    data?.qrCodeWidth.sizeOrDefault(),
                    data?.qrCodeHeight.sizeOrDefault()
                )
                ShareHelper.loadBackground(
                    AppContextHolder.ActivityTracker.currentActivity,
                    data?.carnivalBackImgUrl
                ) {
                    // A null background skips the update and leaves the current state in place.
                    it?.let {
                        val newBitmap = composeBitmap(it, qrBitmap)
                        // This item carries only the composed image and replaces any list data
                        // that fetchData put in state.
                        state.value = DetailItem(icon = newBitmap)
                    }
                }
            }
        }
    }

    /**
     * Called by the fragment with its arguments, before fetchData.
     */
    fun readArguments(bundle: Bundle?) {
        actionTag = bundle?.getString("actionTag").orEmpty()
    }

}
