/*
 * A base for fragments that inflates one layout, keeps it as rootView while the view exists, and
 * hands it to onViewReady once it is created. The back, key and new-intent hooks default to not
 * handling anything; the hosting activity decides when to call them.
 */
package com.dallelix.ceres.architecture.fragment

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.umeng.analytics.MobclickAgent

abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    open fun onViewReady(view: View, savedInstanceState: Bundle?) {}
    open fun onBackPressed(): Boolean = false
    open fun handleKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false
    open fun handleKeyUp(keyCode: Int, event: KeyEvent?): Boolean = false
    open fun onNewIntent(intent: Intent?) {}
    /**
     * Does nothing when the fragment has no activity, is not added, or its activity is already
     * finishing.
     */
    fun finishHostActivityIfNeeded() {
        val act = activity ?: return
        if (!isAdded || act.isFinishing) return
        act.finish()
    }
    var rootView: View? = null

    private var pageName = ""

    open fun getPageName(): String = pageName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Page tracking runs only when getPageName returns non-empty text; each pause ends the
        // page that the matching resume started.
        if (getPageName().isNotEmpty()) {
            MobclickAgent.onPageEnd(getPageName())
        }
    }

    override fun onResume() {
        super.onResume()
        if (getPageName().isNotEmpty()) {
            MobclickAgent.onPageStart(getPageName())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.rootView = inflater.inflate(getLayoutId(), container, false)
        return this.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment does not keep the destroyed view while the fragment itself
        // lives on.
        this.rootView=null
    }

}
