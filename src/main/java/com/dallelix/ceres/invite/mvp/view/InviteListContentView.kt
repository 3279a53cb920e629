/*
 * Defines the invite screen's content container, a ConstraintLayout that returns itself as its
 * view so a presenter can wrap it.
 */
package com.dallelix.ceres.invite.mvp.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class InviteListContentView : ConstraintLayout, ViewProvider {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun getView(): InviteListContentView = this

    companion object {

    }
}
