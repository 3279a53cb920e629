/*
 * A ConstraintLayout that acts as its own ViewProvider; the AttributeSet constructor lets XML
 * inflation create it, and MineOrderFragment casts it from the viewContent id.
 */
package com.dallelix.ceres.order2.mvp.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class MineOrderContentView : ConstraintLayout, ViewProvider {

    companion object {
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): MineOrderContentView {
        return this
    }
}
