/*
 * End-of-list row view that acts as its own ViewProvider.
 */
package com.dallelix.ceres.common.mvp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallelix.ceres.R
import mvp.base.ViewProvider

class NoMoreView : ConstraintLayout, ViewProvider {
	
	constructor(context: Context) : super(context)
	
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
	
	companion object {
		// Uses the parent's context and layout params but attachToRoot false, so the caller adds
		// it; the cast fails unless the layout root is a NoMoreView.
		fun create(parent: ViewGroup): NoMoreView {
			return LayoutInflater.from(parent.context).inflate(R.layout.view_item_no_more, parent, false) as NoMoreView
		}
	}
	
	override fun getView(): NoMoreView
		= this
	
}
