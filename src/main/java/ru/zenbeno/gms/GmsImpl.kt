/*
 * Checks whether Google Play services work on the device and asks Play Core whether an app update
 * is available. The context-only isAvailable is the base check; isGoogleServicesAvailable and
 * isUpdateAvailable both go through it.
 */
package ru.zenbeno.gms

import android.app.Activity
import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability

import ru.zenbeno.gms.update.IAppUpdateAvailableListener

internal class GmsImpl : IGms {

    companion object {
        /**
         * Passed to getErrorDialog as the request code; the activity's result callback receives it
         * after the dialog's resolution flow.
         */
        private const val REQUEST_CODE = 2018
    }

    /**
     * Fixed to true, so isGoogle always reports true for this implementation.
     */
    private val isGoogle: Boolean = true

    override fun isGoogle(): Boolean {
        return isGoogle
    }

    override fun isAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Any status other than SUCCESS, including ones the user could fix by updating services,
        // counts as unavailable.
        return status == ConnectionResult.SUCCESS
    }

    override fun isAvailable(activity: Activity, showUnavailableDialog: Boolean): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        if (status != ConnectionResult.SUCCESS) {
            // A dialog is shown only for user-resolvable statuses; for others the method just
            // returns false.
            if (showUnavailableDialog && googleApiAvailability.isUserResolvableError(status)) {
                val errorDialog = googleApiAvailability.getErrorDialog(
                    activity,
                    status,
                    REQUEST_CODE
                )
                // getErrorDialog may return null, in which case nothing is shown and the result is
                // still false.
                errorDialog?.show()
            }
            return false
        }
        return true
    }

    override fun isGoogleServicesAvailable(context: Context): Boolean {
        return isAvailable(context)
    }

    override fun isUpdateAvailable(
        context: Context,
        listener: IAppUpdateAvailableListener
    ) {
        // Without services the listener is told false at once and synchronously; otherwise the
        // answer comes later from the Play Core task.
        if (isAvailable(context)) {
            val updateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfoTask = updateManager.appUpdateInfo
            appUpdateInfoTask
                .addOnSuccessListener { appUpdateInfo ->
                    val available =
                        appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    listener.onResult(available)
                }
                .addOnFailureListener { listener.onResult(false) }
        } else {
            listener.onResult(false)
        }
    }
}
