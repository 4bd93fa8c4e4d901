package com.fenlero.data.datasource

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Google Play's in-app updates: a newer version Play offers is downloaded as a flexible update and
 * installed once downloaded. Where Play cannot be reached (no Play Store) nothing is offered.
 */
class InAppUpdates(val manager: AppUpdateManager) {
    /**
     * A flexible update is installed as soon as its download finishes; completeUpdate restarts the
     * app.
     */
    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) manager.completeUpdate()
    }

    /** Asks Play whether an update is offered, and starts it when it is. */
    fun check(activity: Activity) {
        manager.registerListener(installListener)
        // A failed request, as where Play cannot be reached, offers nothing.
        manager.appUpdateInfo.addOnCompleteListener { task ->
            if (task.isSuccessful) handleResult({ info: AppUpdateInfo -> startUpdate(info, activity) }, task.result)
        }
    }

    private fun startUpdate(info: AppUpdateInfo, activity: Activity) {
        // Only a flexible update is ever started; an immediate update is never requested.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            manager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), REQUEST_CODE)
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            // Downloaded before the app was last closed: installed now.
            manager.completeUpdate()
        }
    }

    /**
     * Undoes the registration made in check; a later check registers the listener again.
     */
    fun stop() = manager.unregisterListener(installListener)

    companion object {
        // The request code with which the update flow's result returns to the activity.
        const val REQUEST_CODE = 1201

        /** Hands the update info Play answered with to the app's handler (DispatchRunnable kind 22). */
        @JvmStatic
        fun handleResult(callback: (AppUpdateInfo) -> Unit, result: Any?) {
            // Throws ClassCastException when the result is not an AppUpdateInfo.
            callback(result as AppUpdateInfo)
        }
    }
}
