/*
 * A ConstraintLayout cell that returns itself as its ViewProvider view. create builds it from
 * item_mine_digital for the collection grid.
 */
package com.dallelix.ceres.main.mvp.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallelix.ceres.R
import mvp.base.ViewProvider

/**
 * One collection cell of the Mine grid.
 */
class MelbeLorItemView : ConstraintLayout, ViewProvider {

    companion object {
        /**
         * attachToRoot is false because the grid adds the cell itself. The cast fails with
         * ClassCastException unless the layout's root is this class.
         */
        fun create(parent: ViewGroup): MelbeLorItemView {
            return LayoutInflater.from(parent.context).inflate(R.layout.item_mine_digital, parent, false) as MelbeLorItemView
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): MelbeLorItemView = this
}
