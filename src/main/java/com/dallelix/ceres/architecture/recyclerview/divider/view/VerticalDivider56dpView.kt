/*
 * A divider view based on ConstraintLayout that returns itself through ViewProvider and is
 * normally created from its layout resource.
 */
package com.dallelix.ceres.architecture.recyclerview.divider.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallelix.ceres.architecture.R

import mvp.base.ViewProvider

class VerticalDivider56dpView : ConstraintLayout, ViewProvider {

    companion object {

        fun inflate(parent: ViewGroup) : VerticalDivider56dpView {
            // Inflated without being attached to parent. The cast throws ClassCastException unless
            // the layout's root element is this class.
            return LayoutInflater.from(parent.context).inflate(R.layout.vertical_divider_56dp_view, parent, false) as VerticalDivider56dpView
        }

    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): VerticalDivider56dpView
        = this


}
