/*
 * A list item view that returns itself as its ViewProvider view. newInstance inflates item_present
 * against a parent and casts the result, so the root of that layout must be a PresentItemView.
 */
package com.dallelix.ceres.presentlist.mvp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallelix.ceres.R

import mvp.base.ViewProvider

class PresentItemView : ConstraintLayout, ViewProvider {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): PresentItemView {
        return this
    }

    companion object {

        fun newInstance(parent: ViewGroup): PresentItemView {
            val context = parent.context
            // With attachToRoot set to false, the parent only supplies layout params, and the
            // caller must add the view itself.
            val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_present, parent, false)
            return view as PresentItemView
        }

    }
}
