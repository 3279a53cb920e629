package com.dallelix.ceres.oblevan.mvp.content.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

/**
 * The price bar at the bottom of the product details: price, sale status and the buy button.
 */
class QualaNiaFrameView : ConstraintLayout, ViewProvider {

    constructor(context: Context) : super(context)

    /**
     * The layout inflater needs this constructor to build the price bar from XML; removing it
     * breaks inflation.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): QualaNiaFrameView {
        return this
    }
}
