/*
 * A ConstraintLayout that returns itself as its ViewProvider view, so a presenter can bind to the
 * home list container. It has a code constructor and an XML constructor.
 */
package com.dallelix.ceres.main.mvp.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

/**
 * Home list of the main tab (layoutMain in fragment_main).
 */
class MainContentView : ConstraintLayout, ViewProvider {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): MainContentView = this
}
