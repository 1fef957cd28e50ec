/*
 * Contract for the Google services checks that Gms forwards to.
 */
package ru.zenbeno.gms

import android.app.Activity
import android.content.Context

import ru.zenbeno.gms.update.IAppUpdateAvailableListener

interface IGms {

    fun isGoogle(): Boolean

    fun isAvailable(context: Context): Boolean

    /**
     * When showUnavailableDialog is true, a user-resolvable failure also shows a dialog over the
     * activity.
     */
    fun isAvailable(activity: Activity, showUnavailableDialog: Boolean): Boolean

    fun isGoogleServicesAvailable(context: Context): Boolean

    /**
     * Reports the result through the listener rather than a return value; it may arrive
     * asynchronously.
     */
    fun isUpdateAvailable(
        context: Context,
        listener: IAppUpdateAvailableListener
    )
}
