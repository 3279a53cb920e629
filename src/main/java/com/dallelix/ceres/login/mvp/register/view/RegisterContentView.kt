/*
 * Root layout of the registration screen that serves as its own ViewProvider, so getView returns
 * this same ConstraintLayout to the presenter.
 */
package com.dallelix.ceres.login.mvp.register.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class RegisterContentView : ConstraintLayout
    , ViewProvider {

    companion object {}

    constructor(context: Context) : super(context)

    // Constructor that LayoutInflater calls when the view comes from XML.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): RegisterContentView {
        return this
    }
}
