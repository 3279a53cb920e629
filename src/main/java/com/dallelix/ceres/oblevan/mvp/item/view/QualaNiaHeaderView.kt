/*
 * Header row made from its XML layout by create; getView returns the row itself to code working
 * through ViewProvider.
 */
package com.dallelix.ceres.oblevan.mvp.item.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallelix.ceres.R
import mvp.base.ViewProvider

/**
 * The product's header row: its image or 3D model, name and sales.
 */
class QualaNiaHeaderView : ConstraintLayout, ViewProvider {

    companion object {
        /**
         * The cast fails with ClassCastException unless the layout's root element is this class.
         * The row gets the parent's layout params but is not yet added to the parent.
         */
        fun create(parent: ViewGroup): QualaNiaHeaderView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_qualania_header, parent, false) as QualaNiaHeaderView
    }

    constructor(context: Context) : super(context)

    /**
     * Inflation builds the row through this constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): QualaNiaHeaderView {
        return this
    }
}
