/*
 * Hosts fragments in a single container and sends key, back, activity-result and new-intent events
 * to whichever fragment it last recorded as current. At creation it either builds the class from
 * getFragmentClass, with the intent extras as arguments, or, when that is null, shows the tagged
 * fragment from getInitialFragment. replaceFragment, addFragment and showFragment each commit one
 * transaction and update currentFragment. The event forwarding relies on that field, so a fragment
 * attached any other way gets no forwarded events.
 */
package com.dallelix.ceres.architecture.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.dallelix.ceres.architecture.R
import com.dallelix.ceres.architecture.fragment.BaseFragment

import screen.AppContextHolder

abstract class BaseActivity : AppCompatActivity() {

    private var initialFragment: Pair<Class<out Fragment>, String>? = null

    open fun getLayoutId(): Int = R.layout.architecture_activity_base

    abstract fun getFragmentClass(): Class<out Fragment>?

    var currentFragment: Fragment? = null
        /**
         * Only this class's transaction methods change it, so it names the fragment that forwarded
         * events reach.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        AppContextHolder.ActivityTracker.register(this)
        val fragmentClass = getFragmentClass()
        if (fragmentClass != null) {
            // The fragment is built through the manager's fragment factory. If both
            // getFragmentClass and getInitialFragment return null, the container stays empty.
            replaceFragment(
                newFragment = supportFragmentManager.fragmentFactory.instantiate(
                    this.classLoader,
                    fragmentClass.name
                ),
                bundle = intent?.extras
            )
        } else {
            val initialFragment = getInitialFragment()
            if (initialFragment != null) {
                showFragment(initialFragment)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val baseFragment = currentFragment as? BaseFragment
        if (baseFragment != null) {
            // Back goes to onBackPressed first; if that consumes it, handleKeyDown never sees
            // the back key.
            if (keyCode == KeyEvent.KEYCODE_BACK && baseFragment.onBackPressed()) {
                return true
            }
            if (baseFragment.handleKeyDown(keyCode, event)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val baseFragment = currentFragment as? BaseFragment
        if (baseFragment != null) {
            if (baseFragment.handleKeyUp(keyCode, event)) {
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the current fragment after the activity's own handling, whichever
        // component made the request.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        (currentFragment as? BaseFragment)?.onNewIntent(intent)
    }

    override fun onBackPressed() {
        val baseFragment = currentFragment as? BaseFragment
        // A fragment returning true consumes the back press; otherwise the default behaviour runs.
        if (baseFragment != null && baseFragment.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    open fun getInitialFragment(): Pair<Class<out Fragment>, String>? { return initialFragment }

    /**
     * Hides rather than removes: each fragment whose tag differs from the given one and that is
     * still visible gets a hide step in the caller's transaction, which the caller must commit.
     * Untagged fragments count as differing.
     */
    fun removeFragmentsExcept(tag: String, transaction: FragmentTransaction) {
        val toRemove = supportFragmentManager.fragments.filter { it.tag != tag && !it.isHidden }
        toRemove.forEach { transaction.hide(it) }
    }

    fun replaceFragment(newFragment: Fragment, bundle: Bundle? = null) {
        // Once the activity is finishing nothing happens, and currentFragment keeps its old value.
        if (isFinishing) return
        val transaction = supportFragmentManager.beginTransaction()
        if (bundle != null) {
            newFragment.arguments = bundle
        }
        // replace drops every fragment in the container, including those that addFragment hid.
        transaction.replace(R.id.container_architecture_fragment, newFragment)
        transaction.commit()
        // Set right after an asynchronous commit, so currentFragment can name a fragment that is
        // not yet attached.
        currentFragment = newFragment
    }

    /**
     * Puts the fragment over the current one, which stays added but hidden.
     */
    fun addFragment(newFragment: Fragment) {
        if (isFinishing) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container_architecture_fragment, newFragment)
        currentFragment?.let { transaction.hide(it) }
        transaction.commit()
        currentFragment = newFragment
    }

    /**
     * Shows the fragment with the given tag, creating it on first use, and hides every other
     * visible fragment in the same transaction. Example: switching from A to an existing, hidden B
     * shows B, hides A and makes B current. A repeat call for B only runs the hide pass.
     */
    fun showFragment(initialFragment: Pair<Class<out Fragment>, String>) {
        val transaction = supportFragmentManager.beginTransaction()
        val existingFragment = supportFragmentManager.findFragmentByTag(initialFragment.second)
        if (existingFragment == null) {
            val newFragment = supportFragmentManager.fragmentFactory.instantiate(this.classLoader, initialFragment.first.name)
            transaction.add(R.id.container_architecture_fragment, newFragment, initialFragment.second)
            currentFragment = newFragment
        } else {
            if (!existingFragment.isAdded) {
                transaction.add(R.id.container_architecture_fragment, existingFragment, initialFragment.second)
            } else if (existingFragment.isHidden) {
                transaction.show(existingFragment)
            }
        }
        removeFragmentsExcept(initialFragment.second, transaction)
        transaction.commit()
        if (existingFragment != null) {
            currentFragment = existingFragment
        }
    }

}
