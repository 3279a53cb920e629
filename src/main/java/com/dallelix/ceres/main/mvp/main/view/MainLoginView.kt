/*
 * A ConstraintLayout that returns itself as its ViewProvider view, so a presenter can bind to the
 * main tab's login banner. It has code and XML constructors.
 */
package com.dallelix.ceres.main.mvp.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

/**
 * Login banner of the main tab (layoutLogin in fragment_main).
 */
class MainLoginView : ConstraintLayout, ViewProvider {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): MainLoginView = this
}
