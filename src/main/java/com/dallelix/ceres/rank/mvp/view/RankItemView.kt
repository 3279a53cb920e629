/*
 * One row of the ranking list, inflated from view_rank_item and exposed to presenters as itself
 * through getView.
 */
package com.dallelix.ceres.rank.mvp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallelix.ceres.R
import mvp.base.ViewProvider

class RankItemView : ConstraintLayout, ViewProvider {

    companion object {
        fun create(parent: ViewGroup): RankItemView {
            // Passing the parent with attachToRoot false lets the parent supply layout params
            // while leaving attachment to the caller. The cast requires the layout's root element
            // to be a RankItemView.
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.view_rank_item, parent, false)
            return view as RankItemView
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): RankItemView {
        return this
    }
}
