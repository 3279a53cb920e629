/*
 * A ConstraintLayout for the present list content, found by PresentListFragment under viewContent
 * and handed to PresentListPresenter. getView returns the layout itself.
 */
package com.dallelix.ceres.presentlist.mvp.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import mvp.base.ViewProvider

class PresentListContentView : ConstraintLayout, ViewProvider {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): PresentListContentView {
        return this
    }

    companion object
}
