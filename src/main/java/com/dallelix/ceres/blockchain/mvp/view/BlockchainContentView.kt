/*
 * ConstraintLayout that serves as its own ViewProvider by handing itself to presenters; the two
 * constructors allow creation from code or from XML inflation.
 */
package com.dallelix.ceres.blockchain.mvp.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.base.ViewProvider

class BlockchainContentView : ConstraintLayout, ViewProvider {
	
	constructor(context: Context) : super(context)
	
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
	
	companion object {}
	
	override fun getView(): BlockchainContentView
		= this
}
