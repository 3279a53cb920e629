/*
 * A ConstraintLayout that also serves as its own ViewProvider, so getView returns this same layout
 * for a presenter to bind against.
 */
package com.dallelix.ceres.settings.mvp.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class SettingsContentView : ConstraintLayout, ViewProvider {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @JvmOverloads
    constructor(context: Context) : super(context)

    override fun getView(): SettingsContentView {
        return this
    }

    companion object
}
