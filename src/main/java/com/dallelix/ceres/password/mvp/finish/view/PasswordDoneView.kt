/*
 * Provides a ConstraintLayout that acts as the ViewProvider for the password-done presenter by
 * returning itself from getView.
 */
package com.dallelix.ceres.password.mvp.finish.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class PasswordDoneView : ConstraintLayout, ViewProvider {

    companion object {}

    constructor(context: Context) : super(context)

    /**
     * Layout inflation from XML uses this constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): PasswordDoneView = this
}
