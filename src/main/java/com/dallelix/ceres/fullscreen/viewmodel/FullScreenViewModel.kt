/*
 * Keeps the full-screen page state in one LiveData, shared per activity, filled from launch
 * arguments and reset when an observed lifecycle is destroyed.
 */
package com.dallelix.ceres.fullscreen.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pair.ValuePairModel

class FullScreenViewModel : ViewModel(), DefaultLifecycleObserver {

    companion object {
        /**
         * ViewModelProvider keyed on the activity returns the same instance to every fragment of
         * that activity.
         */
        fun getInstance(activity: FragmentActivity): FullScreenViewModel {
            return ViewModelProvider(activity).get(FullScreenViewModel::class.java)
        }
    }

    val state = MutableLiveData<ValuePairModel>()

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        state.setValue(
            ValuePairModel(
                enabled = true
            )
        )
    }

    fun loadArguments(arguments: Bundle?) {
        // A missing bundle or key yields an empty string; the name goes into first and the path
        // into second.
        val digitalPath = arguments?.getString("digitalPath") ?: ""
        val digitalName = arguments?.getString("digitalName") ?: ""
        state.setValue(
            ValuePairModel(
                first = digitalName,
                second = digitalPath
            )
        )
    }

}
