/*
 * A ConstraintLayout that is its own ViewProvider: getView returns this layout, which
 * UserinfoFragment hands to UserinfoPresenter.
 */
package com.dallelix.ceres.userinfo.mvp.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class UserinfoContentView : ConstraintLayout, ViewProvider {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @JvmOverloads
    constructor(context: Context) : super(context)

    override fun getView(): UserinfoContentView {
        return this
    }

    companion object
}
