/*
 * A ConstraintLayout that serves as the DorveNex content view. As a ViewProvider, it returns
 * itself from getView, so a presenter works on the layout directly.
 */
package com.dallelix.ceres.dorvenex.mvp.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import mvp.base.ViewProvider

class DorveNexContentView : ConstraintLayout, ViewProvider {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): DorveNexContentView {
        return this
    }

    companion object

}
