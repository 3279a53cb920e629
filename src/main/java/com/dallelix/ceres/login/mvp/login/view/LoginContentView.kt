/*
 * Root layout of the login screen that serves as its own ViewProvider, so getView hands presenters
 * this same ConstraintLayout.
 */
package com.dallelix.ceres.login.mvp.login.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class LoginContentView : ConstraintLayout
    , ViewProvider {

    companion object {}

    constructor(context: Context) : super(context)

    // Constructor used when the view is inflated from XML.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): LoginContentView {
        return this
    }
}
