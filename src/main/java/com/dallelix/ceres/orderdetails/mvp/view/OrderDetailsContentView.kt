/*
 * A ConstraintLayout that acts as its own ViewProvider; the AttributeSet constructor lets XML
 * inflation create it, and OrderDetailsFragment casts it from the layoutOrderDetails id.
 */
package com.dallelix.ceres.orderdetails.mvp.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class OrderDetailsContentView : ConstraintLayout, ViewProvider {

    companion object {
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): OrderDetailsContentView {
        return this
    }
}
