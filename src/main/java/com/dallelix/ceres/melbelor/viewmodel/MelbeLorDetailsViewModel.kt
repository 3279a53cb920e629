/*
 * Holds the state of a MelbeLor details screen. readArguments stores an id from the bundle, and
 * each fetch sends that id to the Ceres service on viewModelScope. A successful details load fills
 * both LiveData fields. The address check either sets addressState to show a dialog or opens the
 * receipt address screen. readArguments should run before any fetch.
 */
package com.dallelix.ceres.melbelor.viewmodel

import app.melbelor.model.AddressUiState
import app.melbelor.model.DetailsContentState
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.RetrofitHolder
import com.dallelix.ceres.R
import com.dallelix.ceres.address.activity.ReceiptAddressActivity
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.params.ConvertDigitalParams
import com.dallelix.ceres.http.response.ReceiptAddressHasEntity
import digital.buildConvertInfo
import digital.buildProductItem
import kotlinx.coroutines.launch
import screen.AppContextHolder
import util.orFalse
import util.orZero

class MelbeLorDetailsViewModel : ViewModel(), DefaultLifecycleObserver {

    val detailsData = MutableLiveData<DetailsContentState>()
    val addressState = MutableLiveData<AddressUiState>()

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * Zero until readArguments runs, and stays zero when the bundle is null or lacks
     * "melbeLorId"; every request sends this value as is.
     */
    private var digitalId = 0L

    companion object {
        /**
         * Scoped to the activity's ViewModelStore, so every caller passing the same activity
         * shares one instance and its digitalId.
         */
        fun get(activity: FragmentActivity) : MelbeLorDetailsViewModel =
            ViewModelProvider(activity).get(MelbeLorDetailsViewModel::class.java)
    }

    fun readArguments(arguments: Bundle?) {
        digitalId = arguments?.getLong("melbeLorId").orZero()
    }

    fun fetchData() {
        viewModelScope.launch {
            val result = connect {
                RetrofitHolder.ceresRetrofit.service.melbeLorDetails(digitalId)
            }
            // Only success updates the LiveData; on error both fields keep their previous values
            // and only a log line is written.
            if (result is CeresResult.Success) {
                val entity = result.data
                Log.e("xyz", "mine digital details success.")
                // Assigning value directly is fine here because viewModelScope runs on the main
                // dispatcher.
                detailsData.value = buildProductItem(entity)
                addressState.value = buildConvertInfo(entity, digitalId)
            }
            if (result is CeresResult.Error) {
                Log.e("xyz", "mine digital details error.")
            }
        }
    }

    private fun handleAddressResult(receiptAddressResponse: ReceiptAddressHasEntity?) {
        // A null response or a null has counts as no address, which leads to the toast and the
        // address screen.
        val ifHasAddress = receiptAddressResponse?.has.orFalse()
        if (ifHasAddress) {
            // Replaces the state built by fetchData with a new AddressUiState whose other fields
            // take their defaults.
            addressState.value = AddressUiState(showDialog = true)
        } else {
            // Takes the context from AppContextHolder, not from a view, both for the toast and to
            // start ReceiptAddressActivity.
            with(AppContextHolder) {
                Toast.makeText(currentContext(), R.string.receipt_address_add_hint, Toast.LENGTH_SHORT).show()
                ReceiptAddressActivity.launch(currentContext())
            }
        }
    }

    fun fetchConvertDigital() {
        viewModelScope.launch {
            val result = connect {
                // The same digitalId goes out as cowry_id, so the conversion targets the item that
                // fetchData loaded.
                val params = ConvertDigitalParams(cowry_id = digitalId)
                RetrofitHolder.ceresRetrofit.service.convertDigital(params)
            }
            if (result is CeresResult.Success) {
                val entity = result.data
            }
            if (result is CeresResult.Error) {
            }
        }
    }

    fun fetchHasAddress() {
        viewModelScope.launch {
            val result = connect {
                RetrofitHolder.ceresRetrofit.service.hasAddress()
            }
            if (result is CeresResult.Success) {
                // Passes the response to handleAddressResult, which chooses between the dialog
                // state and the address screen.
                handleAddressResult(result.data)
            }
            if (result is CeresResult.Error) {
            }
        }
    }
}
