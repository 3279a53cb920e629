/*
 * A ConstraintLayout list item that acts as its own ViewProvider and is built from the item_order
 * layout.
 */
package com.dallelix.ceres.order2.mvp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider
import com.dallelix.ceres.R

class OrderItemView : ConstraintLayout, ViewProvider {

    companion object {
        /**
         * Inflating against parent gives the root the parent's layout params without attaching it;
         * the cast throws unless the layout's root element is an OrderItemView.
         */
        fun newInstance(parent: ViewGroup): OrderItemView {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_order, parent, false)
            return view as OrderItemView
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): OrderItemView {
        return this
    }
}
