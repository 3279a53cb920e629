/*
 * Notice row made from its own layout by create, then handed out unchanged as its own view.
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
 * The product's purchase notice row.
 */
class QualaNiaNoticeView : ConstraintLayout, ViewProvider {

    companion object {
        /**
         * Inflates with attachToRoot false, so the parent only supplies layout params, and the
         * cast needs the layout's root element to be this class.
         */
        fun create(parent: ViewGroup): QualaNiaNoticeView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_qualania_notice, parent, false) as QualaNiaNoticeView
    }

    constructor(context: Context) : super(context)

    /**
     * Used when the row is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): QualaNiaNoticeView {
        return this
    }
}
