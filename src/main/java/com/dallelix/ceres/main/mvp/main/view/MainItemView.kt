/*
 * A ConstraintLayout row that returns itself as its ViewProvider view. create builds it from
 * item_main_digital for the home list.
 */
package com.dallelix.ceres.main.mvp.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallelix.ceres.R
import mvp.base.ViewProvider

/**
 * One product row of the home list.
 */
class MainItemView : ConstraintLayout, ViewProvider {

    companion object {
        /**
         * attachToRoot is false because the list adds the row itself. The cast needs the layout's
         * root to be this class, or it throws ClassCastException.
         */
        fun create(parent: ViewGroup): MainItemView {
            return LayoutInflater.from(parent.context).inflate(R.layout.item_main_digital, parent, false) as MainItemView
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): MainItemView = this
}
