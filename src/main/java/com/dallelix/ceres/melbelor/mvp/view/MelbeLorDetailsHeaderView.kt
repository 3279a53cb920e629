/*
 * A ConstraintLayout that returns itself as its ViewProvider view and is normally built from the
 * header layout through inflate.
 */
package com.dallelix.ceres.melbelor.mvp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallelix.ceres.R
import mvp.base.ViewProvider

class MelbeLorDetailsHeaderView : ConstraintLayout, ViewProvider {
    constructor(context: Context) : super(context)

    override fun getView(): MelbeLorDetailsHeaderView {
        return this
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object {
        // Inflates with attachToRoot false, so the parent's layout params apply but the caller
        // adds the view itself; the cast throws unless the layout's root is this class.
        fun inflate(parent: ViewGroup): MelbeLorDetailsHeaderView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_mine_digital_details_header, parent, false) as MelbeLorDetailsHeaderView
    }
}
