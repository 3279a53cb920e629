/*
 * A ConstraintLayout divider that returns itself as its own view through ViewProvider, created
 * from its layout file by inflate.
 */
package com.dallelix.ceres.architecture.recyclerview.divider.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallelix.ceres.architecture.R

import mvp.base.ViewProvider

class VerticalDividerView : ConstraintLayout, ViewProvider {

    companion object {

        fun inflate(parent: ViewGroup) : VerticalDividerView {
            // The parent supplies the context and layout params, but the view is not attached. The
            // layout's root must be this class or the cast fails.
            return LayoutInflater.from(parent.context).inflate(R.layout.view_vertical_divider, parent, false) as VerticalDividerView
        }

    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): VerticalDividerView
        = this


}
