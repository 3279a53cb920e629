/*
 * Story row made from its layout by create and handed out as itself through ViewProvider.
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
 * The product's story row: the supplier and the story image.
 */
class QualaNiaView : ConstraintLayout, ViewProvider {

    companion object {
        /**
         * The cast needs the story layout's root element to be this class. The parent only shapes
         * the layout params, since attachToRoot is false.
         */
        fun create(parent: ViewGroup): QualaNiaView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_qualania_story, parent, false) as QualaNiaView
    }

    constructor(context: Context) : super(context)

    /**
     * The constructor layout inflation calls.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): QualaNiaView {
        return this
    }
}
