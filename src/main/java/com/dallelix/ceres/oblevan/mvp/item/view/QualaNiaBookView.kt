/*
 * Row view that is made only through create and handed on through ViewProvider as itself, with no
 * state of its own beyond the static layout.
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
 * The row that explains how buying works; it has only its static layout.
 */
class QualaNiaBookView : ConstraintLayout, ViewProvider {

    companion object {
        /**
         * The cast holds only while the layout's root element is this class. attachToRoot false
         * gives the row its parent's layout params but leaves adding it to the caller.
         */
        fun create(parent: ViewGroup): QualaNiaBookView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_qualania_book, parent, false) as QualaNiaBookView
    }

    constructor(context: Context) : super(context)

    /**
     * This two-argument constructor is the one layout inflation calls.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): QualaNiaBookView {
        return this
    }
}
