package com.dallelix.ceres.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.dallelix.ceres.R
import com.dallelix.ceres.data.mmkv.DataProvider

/**
 * Asks for consent to the user agreement and privacy policy on the first start. Agreeing stores
 * the consent; declining only closes the dialog, so nothing that needs consent starts.
 */
class PrivacyHintDialog(context: Context) : Dialog(context, R.style.Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_privacy_hint)
        // Back and outside touches cannot close it, so the user must pick one of the two buttons.
        setCancelable(false)
        findViewById<View>(R.id.textAgree).setOnClickListener {
            DataProvider.systemInfo.isAgree = true
            dismiss()
        }
        // Nothing is stored, so isAgree keeps its earlier value.
        findViewById<View>(R.id.textCancel).setOnClickListener { dismiss() }
    }
}
