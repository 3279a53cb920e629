package com.dallelix.ceres.main.mvp.tab.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

/**
 * Bottom tab bar of the main screen (layoutTab in activity_main).
 */
class MainTabView : ConstraintLayout, ViewProvider {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The layout itself is what the tab bar's presenter binds; activity_main inflates it.
     */
    override fun getView(): MainTabView = this
}
