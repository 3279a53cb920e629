package com.dallelix.ceres.oblevan.mvp.content.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

/**
 * Root of the product details list: the header bar and the list of the product's rows.
 */
class QualaNiaContentView : ConstraintLayout, ViewProvider {

    constructor(context: Context) : super(context)

    /**
     * Two-argument constructor the layout inflater calls for this view's XML tag; without it
     * inflation fails.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): QualaNiaContentView {
        return this
    }
}
