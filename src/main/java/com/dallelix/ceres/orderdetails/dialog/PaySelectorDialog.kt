/*
 * A dialog anchored to the bottom of the screen that shows a formatted price and a single pay
 * action.
 */
package com.dallelix.ceres.orderdetails.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import app.common.ResourceHelper
import com.dallelix.ceres.R

class PaySelectorDialog(
    context: Context,
    themeResId: Int,
    val price: String,
    val callback: () -> Unit
) : AlertDialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay_selector)
        // The safe call skips setting the gravity when the dialog has no window.
        window?.setGravity(Gravity.BOTTOM)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.textPrice).text =
            ResourceHelper.getFormattedString(R.string.pay_selector_price, price)
        findViewById<TextView>(R.id.textPay).setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            callback.invoke()
            dismiss()
        }
    }
}
