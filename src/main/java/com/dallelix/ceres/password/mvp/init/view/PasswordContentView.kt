/*
 * Provides a ConstraintLayout that acts as the ViewProvider for PasswordContentPresenter by
 * returning itself from getView.
 */
package com.dallelix.ceres.password.mvp.init.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class PasswordContentView : ConstraintLayout, ViewProvider {

    companion object {}

    constructor(context: Context) : super(context)

    /**
     * Layout inflation from XML uses this constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): PasswordContentView = this
}
