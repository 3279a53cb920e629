/*
 * Drives the receipt address form. bindModel copies each non-null field of an AddressState into
 * its row's input. The save button reads all six inputs back in FIELDS order, checks that none is
 * blank and hands them to the ReceiptAddressViewModel from lazyActivityViewModels. Each row is the
 * same included layout, so input finds a row's EditText by the row id. The header's back button
 * finishes the activity.
 */
package app.address.presenter

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.address.model.AddressState
import app.address.viewmodel.ReceiptAddressViewModel
import com.dallelix.ceres.R
import com.dallelix.ceres.address.mvp.view.ReceiptAddressContentView
import mvp.base.BasePresenter
import util.ActivityUtils
import util.hideKeyboard
import util.lazyActivityViewModels

/**
 * The receipt address form: province, city, town, street address, recipient and phone. Every
 * field must be filled before the address is saved.
 */
class ReceiptAddressPresenter(view: ReceiptAddressContentView) :
    BasePresenter<ReceiptAddressContentView, AddressState>(view) {

    /**
     * Only saveAddress uses it; the form's values go out through it and never come back in here.
     */
    private val viewModel by view.lazyActivityViewModels<ReceiptAddressViewModel>()

    init {
        with(view.findViewById<View>(R.id.commonHeader)) {
            findViewById<TextView>(R.id.textHeaderTitle).setText(R.string.receipt_address_title)
            findViewById<View>(R.id.imgBack).setOnClickListener { ActivityUtils.finishActivity(view) }
        }
        view.findViewById<View>(R.id.textSave).setOnClickListener { saveAddress() }
    }

    /**
     * A null field skips setText, so a partial state keeps whatever that input already holds.
     */
    override fun bindModel(model: AddressState) {
        model.sheng?.let { input(R.id.layoutProvince).setText(it) }
        model.shi?.let { input(R.id.layoutCity).setText(it) }
        model.xian?.let { input(R.id.layoutTown).setText(it) }
        model.site?.let { input(R.id.layoutAddressDetails).setText(it) }
        model.name?.let { input(R.id.layoutName).setText(it) }
        model.number?.let { input(R.id.layoutPhone).setText(it) }
    }

    private fun saveAddress() {
        // Trimming makes a field of only spaces count as empty. The list order follows FIELDS.
        val values = FIELDS.map { input(it).text.toString().trim() }
        // A single empty value stops the save: a toast shows, nothing is sent and the keyboard
        // stays up.
        if (values.any { it.isEmpty() }) {
            Toast.makeText(view.context, R.string.receipt_address_incomplete, Toast.LENGTH_SHORT).show()
            return
        }
        view.hideKeyboard()
        // The index is the FIELDS position: 0 province, 1 city, 2 town, 3 street address, 4 name,
        // 5 phone.
        viewModel.saveAddress(values[0], values[1], values[2], values[3], values[4], values[5])
    }

    /** Each row of the form is the same included layout; its input is editAddress. */
    private fun input(rowId: Int): EditText =
        view.findViewById<View>(rowId).findViewById(R.id.editAddress)

    /**
     * saveAddress passes values in this order, so reordering the list changes which parameter gets
     * which value.
     */
    companion object {
        private val FIELDS = listOf(
            R.id.layoutProvince, R.id.layoutCity, R.id.layoutTown,
            R.id.layoutAddressDetails, R.id.layoutName, R.id.layoutPhone
        )
    }
}
