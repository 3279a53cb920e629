/*
 * A ConstraintLayout for a present result. It implements ViewProvider by returning itself from
 * getView, so a presenter can work on this layout directly.
 */
package com.dallelix.ceres.present.mvp.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import mvp.base.ViewProvider

class PresentResultView : ConstraintLayout, ViewProvider {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): PresentResultView {
        return this
    }

    companion object

}
