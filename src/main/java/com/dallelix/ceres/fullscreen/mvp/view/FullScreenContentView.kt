/*
 * A constraint layout that acts as its own view provider, so a presenter can take it directly; the
 * two constructors serve code and XML inflation.
 */
package com.dallelix.ceres.fullscreen.mvp.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class FullScreenContentView : ConstraintLayout, ViewProvider {

    override fun getView(): FullScreenContentView = this

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object

}
