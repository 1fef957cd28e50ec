/*
 * Static helpers that choose a location provider and check whether the GPS or network provider is
 * enabled. getLocationProvider always builds the fused provider first. It falls back to
 * LocationProviderDefault when Google Play services are unavailable.
 */
package ru.zenbeno.gms.location

import android.app.Activity
import android.content.Context
import android.location.LocationManager

/**
 * The private constructor blocks instantiation, so callers use only the companion's static
 * methods.
 */
class Locations private constructor() {

    companion object {

        @JvmStatic
        fun getLocationProvider(activity: Activity): ILocationProvider {
            val locationProvider = LocationProvider(activity)
            return if (!locationProvider.isImplemented()) LocationProviderDefault(activity) else locationProvider
        }

        @JvmStatic
        fun isGpsEnabled(context: Context?): Boolean {
            return isProviderEnabled(context, LocationManager.GPS_PROVIDER)
        }

        @JvmStatic
        fun isNetworkEnabled(context: Context?): Boolean {
            return isProviderEnabled(context, LocationManager.NETWORK_PROVIDER)
        }

        @JvmStatic
        private fun isProviderEnabled(context: Context?, provider: String): Boolean {
            val manager = context?.getSystemService(Context.LOCATION_SERVICE)
            // False when context is null or the service is not a LocationManager.
            return manager is LocationManager && manager.isProviderEnabled(provider)
        }
    }
}
