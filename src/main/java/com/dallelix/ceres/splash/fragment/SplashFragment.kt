/*
 * Runs the splash flow each time the fragment resumes. If the privacy flag in DataProvider is
 * already set, it starts the push agent and schedules a move to MainActivity. If the flag is not
 * set, it shows PrivacyHintDialog. When that dialog is dismissed with the flag now set, the
 * fragment asks for the phone permissions through EasyPermissions, and navigation is scheduled
 * once they are granted. Navigation is delayed by 2000 ms and guarded by the pendingNavigation
 * token, which onPause clears so that a posted task does nothing.
 */
package com.dallelix.ceres.splash.fragment

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dallelix.ceres.CeresApp
import com.dallelix.ceres.architecture.fragment.BaseFragment
import com.dallelix.ceres.data.mmkv.DataProvider
import com.dallelix.ceres.dialog.PrivacyHintDialog
import com.dallelix.ceres.main.activity.MainActivity
import com.umeng.message.PushAgent
import app.common.ResourceHelper
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import screen.AppContextHolder
import app.thread.MainDispatcher
import com.dallelix.ceres.R

class SplashFragment:BaseFragment(),EasyPermissions.PermissionCallbacks,EasyPermissions.RationaleCallbacks {

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

    }

    override fun getPageName(): String {
        return "page_splash"
    }
    companion object {
        /**
         * These are checked as a group: hasPermissions is true only when every entry is granted,
         * and a request asks for all of them at once.
         */
        private val requiredPermissions = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
    /**
     * Runs however the dialog closes. If the flag is still unset nothing happens here, and the
     * next onResume shows the dialog again.
     */
    private fun onPrivacyDialogDismissed(di: DialogInterface) {
        if (DataProvider.systemInfo.isAgree) {
            requestPhonePermission()
        }
    }
    private fun navigateToMain() {
        MainActivity.start(requireContext())
        finishHostActivityIfNeeded()
    }
    /**
     * EasyPermissions calls this method again once every permission for request code 123 is
     * granted, and the call then takes the first branch. The code here must match the one passed
     * to requestPermissions below.
     */
    @AfterPermissionGranted(123)
    private fun requestPhonePermission() {
        if (hasPhonePermissions()) {
            scheduleNavigateToMain()
        } else {
            val rationale = ResourceHelper.getString(R.string.permission_rationale)
            EasyPermissions.requestPermissions(
                this,
                rationale,
                123,
                *requiredPermissions
            )
        }
    }

    fun hasPhonePermissions(): Boolean {
        return EasyPermissions.hasPermissions(requireContext(), *requiredPermissions)
    }

    /**
     * Called from every onResume, so returning to this screen starts the check again and schedules
     * a fresh navigation.
     */
    fun checkPrivacyAndStart() {
        if (DataProvider.systemInfo.isAgree) {
            PushAgent.getInstance(context).onAppStart()
            scheduleNavigateToMain()
        } else {
            val dialog = PrivacyHintDialog(requireContext())
            dialog.setOnDismissListener { onPrivacyDialogDismissed(it) }
            dialog.show()
        }
    }

    /**
     * Identity token: only the Runnable stored here may navigate, and null means no navigation is
     * allowed.
     */
    private var pendingNavigation: Runnable? = null

    /**
     * Opens the main screen 2000 ms later; each call replaces any earlier pending one.
     */
    fun scheduleNavigateToMain() {
        val task = object : Runnable {
            override fun run() {
                // A task that was replaced by a later call, or cleared in onPause, sees a mismatch
                // and returns. For example, onResume posts A, onPause clears it, and onResume
                // posts B; when A fires it returns, and only B navigates. The isAdded check keeps
                // requireContext in navigateToMain from running on a detached fragment.
                if (pendingNavigation !== this || !isAdded) return
                pendingNavigation = null
                navigateToMain()
            }
        }
        pendingNavigation = task
        MainDispatcher.postDelayed(2000L, task)
    }

    /**
     * After the user accepts the rationale, the app object gets a chance to start Umeng; this does
     * nothing if the context is not a CeresApp.
     */
    override fun onRationaleAccepted(requestCode: Int) {
        val host = AppContextHolder.getContext()
        (host as? CeresApp)?.initUmengIfAgreed()
    }

    override fun onRationaleDenied(requestCode: Int) {}

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

    /**
     * Only a permanent denial ("don't ask again") leads to the dialog that sends the user to the
     * app's settings page; an ordinary denial does nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the results lets EasyPermissions dispatch to the callbacks above and to the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        checkPrivacyAndStart()
    }

    override fun onPause() {
        super.onPause()
        // This invalidates the posted task instead of removing it from MainDispatcher; the task
        // later sees the token mismatch and exits.
        pendingNavigation = null
    }
}
