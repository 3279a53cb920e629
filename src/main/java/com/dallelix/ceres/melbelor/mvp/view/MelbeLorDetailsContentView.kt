/*
 * A ConstraintLayout that returns itself from getView, with both constructors passing straight to
 * ConstraintLayout so it works built in code or inflated.
 */
package com.dallelix.ceres.melbelor.mvp.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class MelbeLorDetailsContentView : ConstraintLayout, ViewProvider {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): MelbeLorDetailsContentView =
        this

    companion object
}
