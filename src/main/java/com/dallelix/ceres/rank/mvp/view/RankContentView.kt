/*
 * Container layout for the ranking content that returns itself as the presenter's view. Its two
 * constructors cover creation in code and inflation from XML.
 */
package com.dallelix.ceres.rank.mvp.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class RankContentView : ConstraintLayout, ViewProvider {

    companion object {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): RankContentView {
        return this
    }
}
