/*
 * Static entry points for Google Play services checks, each delegating to a fresh GmsImpl. GmsImpl
 * keeps no state besides a constant, so a new instance per call changes nothing. isGoogle is
 * computed once, when the companion is first loaded.
 */
package ru.zenbeno.gms

import android.app.Activity
import android.content.Context

import kotlin.jvm.JvmStatic

import ru.zenbeno.gms.update.IAppUpdateAvailableListener

class Gms private constructor() {

    companion object {

        @JvmStatic
        val isGoogle: Boolean = GmsImpl().isGoogle()

        @JvmStatic
        fun isAvailable(activity: Activity): Boolean {
            // Passes true, so an unavailable status that the user can resolve also shows the
            // services error dialog.
            return GmsImpl().isAvailable(activity, true)
        }

        @JvmStatic
        fun isAvailableNoDialog(context: Context): Boolean {
            return GmsImpl().isAvailable(context)
        }

        @JvmStatic
        fun isGoogleServicesAvailable(context: Context): Boolean {
            return GmsImpl().isGoogleServicesAvailable(context)
        }

        @JvmStatic
        fun isUpdateAvailable(
            context: Context,
            listener: IAppUpdateAvailableListener
        ) {
            GmsImpl().isUpdateAvailable(context, listener)
        }
    }
}
