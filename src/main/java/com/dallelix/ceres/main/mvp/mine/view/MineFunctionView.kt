/*
 * A ConstraintLayout that returns itself as its ViewProvider view, so a presenter can bind to the
 * Mine tab's function tiles. It has code and XML constructors.
 */
package com.dallelix.ceres.main.mvp.mine.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

/**
 * Function tiles of the Mine tab (layoutFunction in fragment_mine).
 */
class MineFunctionView : ConstraintLayout, ViewProvider {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): MineFunctionView = this
}
