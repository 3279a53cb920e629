/*
 * A ConstraintLayout container that can be built in code or inflated from XML, and that returns
 * itself from getView as its own view.
 */
package com.dallelix.ceres.address.mvp.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import mvp.base.ViewProvider

class ReceiptAddressContentView : ConstraintLayout, ViewProvider {

    companion object {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): ReceiptAddressContentView
        = this

}
