/*
 * Hosts two tabs, home and mine, each described by a pair of fragment class and tag. A null
 * getFragmentClass makes BaseActivity use getInitialFragment, which returns currentTab, and
 * switchTab passes a chosen pair to showFragment. After super.onCreate, a MainTabPresenter is
 * attached to the tab bar view.
 */
package com.dallelix.ceres.main.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dallelix.ceres.R
import com.dallelix.ceres.architecture.activity.BaseActivity
import com.dallelix.ceres.main.fragment.MainFragment
import com.dallelix.ceres.main.fragment.MineFragment
import com.dallelix.ceres.main.mvp.tab.view.MainTabView
import app.common.ActivityLauncher
import main.tab.MainTabPresenter

class MainActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            ActivityLauncher.start(context, MainActivity::class.java)
        }

        /**
         * The second half of each pair is the tag string, passed to showFragment together with the
         * class.
         */
        private val mainFragmentTab: Pair<Class<MainFragment>, String>
                = MainFragment::class.java to "mainFragment"

        private val mineFragmentTab: Pair<Class<MineFragment>, String>
                = MineFragment::class.java to "mineFragment"

        /**
         * mainTab and mineTab expose the private pairs so callers can pass them to switchTab.
         */
        val mainTab get() = mainFragmentTab

        val mineTab get() = mineFragmentTab
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * Starts at the home tab and is the value getInitialFragment returns; switchTab does not
     * change it.
     */
    private var currentTab: Pair<Class<out Fragment>, String> = mainFragmentTab

    override fun getFragmentClass(): Class<out Fragment>? {
        // Null tells BaseActivity to use getInitialFragment() rather than one fixed fragment.
        return null
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        // Runs after super.onCreate, because findViewById finds R.id.layoutTab only once a content
        // view holding it has been set.
        initTabView()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getInitialFragment(): Pair<Class<out Fragment>, String>? {
        return currentTab
    }

    /**
     * Shows the tab's fragment and hides the other one; each tab keeps its one instance.
     */
    fun switchTab(tab: Pair<Class<out Fragment>, String>) {
        showFragment(tab)
    }

    private fun initTabView() {
        val tabView = findViewById<View>(R.id.layoutTab) as MainTabView
        // The presenter is created with the tab view and is not kept in a field.
        MainTabPresenter(tabView)
    }
}
