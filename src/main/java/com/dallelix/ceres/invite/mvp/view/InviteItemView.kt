/*
 * Defines the row view for invite list items. It is inflated from a layout whose root must be this
 * class, because create casts the inflated view to it.
 */
package com.dallelix.ceres.invite.mvp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallelix.ceres.R
import mvp.base.ViewProvider

class InviteItemView : ConstraintLayout, ViewProvider {

    companion object {
        fun create(parent: ViewGroup): InviteItemView {
            // With attachToRoot set to false, the row gets the parent's layout params but is not
            // attached to the parent.
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_invite_list_item, parent, false)
                    as InviteItemView
        }
    }

    constructor(context: Context): super(context)

    /**
     * Inflation from XML calls this constructor with the layout's attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet)

    override fun getView(): InviteItemView = this
}
