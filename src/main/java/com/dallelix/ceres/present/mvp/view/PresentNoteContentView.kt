/*
 * A ConstraintLayout for present note content. It implements ViewProvider by returning itself from
 * getView, so callers get the layout instance directly.
 */
package com.dallelix.ceres.present.mvp.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import mvp.base.ViewProvider

class PresentNoteContentView : ConstraintLayout, ViewProvider {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): PresentNoteContentView {
        return this
    }

    companion object
}
