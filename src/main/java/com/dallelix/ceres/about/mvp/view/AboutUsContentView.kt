/*
 * ConstraintLayout that acts as its own ViewProvider, so presenters receive it directly. Its two
 * constructors cover creation from code and from XML.
 */
package com.dallelix.ceres.about.mvp.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class AboutUsContentView : ConstraintLayout, ViewProvider {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): AboutUsContentView = this
}
