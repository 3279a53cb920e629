/*
 * Drives the convert button area of a details screen. It sets the status label, turns taps into a
 * view model call or a toast depending on the convert status, and shows a confirmation dialog. A
 * tap while unconverted, with canConvert true, asks the view model for an address check. A later
 * model with showDialog set opens the dialog, and confirming there starts the conversion and
 * switches the button to the converting state locally, without waiting for a new model.
 */
package app.melbelor

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.common.ResourceHelper
import com.dallelix.ceres.R
import com.dallelix.ceres.http.enum_.DigitalConvertStatus
import com.dallelix.ceres.melbelor.mvp.view.MelbeLorDetailsBottomView
import com.dallelix.ceres.melbelor.viewmodel.MelbeLorDetailsViewModel
import com.dallelix.ceres.present.activity.PresentNoteActivity
import app.melbelor.model.AddressUiState
import mvp.base.BasePresenter
import util.ActivityUtils
import util.lazyActivityViewModels
import util.orFalse

class MelbeLorDetailsBottomPresenter(view: MelbeLorDetailsBottomView) :
    BasePresenter<MelbeLorDetailsBottomView, AddressUiState>(view) {

    /**
     * Resolved lazily, so building the presenter does not create the view model; the first click
     * or dialog action does.
     */
    private val viewModel by view.lazyActivityViewModels<MelbeLorDetailsViewModel>()

    override fun bindModel(model: AddressUiState) {
        model.convertText?.let {
            view.findViewById<TextView>(R.id.textConvert).text = it
        }
        model.convertStatus?.let {
            // A null canConvert counts as false; the listener is rebound only when a status
            // arrives, so a model without a status keeps the old listener and its captured values.
            bindConvertClick(it, model.canConvert.orFalse())
        }
        // Only presence is checked, not the value, so every bind carrying showDialog opens a new
        // dialog.
        model.showDialog?.let {
            showConvertDialog()
        }
        model.presentId?.let {
            // The lambda captures this presentId; the tap opens the note screen and then finishes
            // the host activity.
            view.findViewById<View>(R.id.viewPresentBg).setOnClickListener { _ ->
                PresentNoteActivity.start(view.context, it)
                ActivityUtils.finishActivity(view)
            }
        }
    }

    private fun showConvertDialog() {
        val dialog  = AlertDialog.Builder(view.context)
            .setMessage(R.string.convert_dialog_message)
            .setNegativeButton(R.string.give_up) {
                    dialog, which -> dialog.dismiss()
            }
            .setPositiveButton(R.string.convert_immediately) {
                    dialog, which ->
                viewModel.fetchConvertDigital()
                dialog.dismiss()
                showConvertDone()
            }.create()
        dialog.show()
    }

    /**
     * Status and canConvert are captured when bound; for example, a status of CONVERTING makes a
     * tap only show the ongoing toast, and a status matching no case makes a tap do nothing.
     */
    private fun bindConvertClick(status: Int, canConvert: Boolean) {
        view.findViewById<View>(R.id.viewConvertBg).setOnClickListener {
            when(status) {
                DigitalConvertStatus.UN_CONVERT.status -> {
                    if (canConvert) viewModel.fetchHasAddress()
                    else Toast.makeText(view.context, R.string.select_one_at_least, Toast.LENGTH_SHORT).show()
                }
                DigitalConvertStatus.CONVERTING.status -> {
                    Toast.makeText(view.context, R.string.convert_digital_ongoing, Toast.LENGTH_SHORT).show()
                }
                DigitalConvertStatus.CONVERTED.status -> {
                    Toast.makeText(view.context, R.string.convert_has_completed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Replaces the listener set by bindConvertClick; a later bind that carries a status replaces
     * it again.
     */
    private fun showConvertDone() {
        view.findViewById<TextView>(R.id.textConvert).text = ResourceHelper.getString(R.string.converting)
        view.findViewById<View>(R.id.viewConvertBg).setOnClickListener {
            Toast.makeText(view.context, R.string.convert_digital_ongoing, Toast.LENGTH_SHORT).show()
        }
    }
}
