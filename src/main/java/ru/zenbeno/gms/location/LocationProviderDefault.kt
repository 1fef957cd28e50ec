/*
 * Location source built on the platform LocationManager; Locations falls back to it when Google
 * Play services are missing. It registers itself for GPS and network updates and checks each fix
 * with isBetterLocation against the last accepted fix, passing only improvements to the current
 * listener. detectLocation sets a flag so that the first accepted fix removes all updates.
 * getLastLocation reads cached fixes directly and prefers GPS when that provider is enabled.
 */
package ru.zenbeno.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationListenerCompat

class LocationProviderDefault(context: Context?) : ILocationProvider, LocationListenerCompat {

    companion object {
        /**
         * Milliseconds; fixes more than this far apart in time are judged on age alone.
         */
        private const val ONE_MINUTE = 60000
        /**
         * Meters of lost accuracy still accepted for a newer fix from the same provider.
         */
        private const val ACCURACY_DELTA = 200

        // the minimum distance to change Updates in meters
        private const val MIN_DISTANCE = 1
    }

    private val isImplemented = true
    /**
     * Null when context is null, which makes every manager call below do nothing.
     */
    private val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private var listener: ILocationListener? = null
    private var lastKnownLocation: Location? = null
    private var shouldStopUpdate = false

    private fun alternateTrigger(
            isNewer: Boolean,
            accuracyDelta: Int,
            location: Location,
            currentBestLocation: Location
    ): Boolean {
        // Accepts a newer fix that is no less accurate, or a newer fix that is at most 200 m less
        // accurate and comes from the same provider.
        return (isNewer && accuracyDelta <= 0)
                || (isNewer && accuracyDelta <= ACCURACY_DELTA
                && isSameProvider(location.provider, currentBestLocation.provider))
    }

    /**
     * Example: the accepted fix is at t=0 with 20 m accuracy and a new fix arrives at t=30000 with
     * 150 m. timeDelta 30000 is within a minute and accuracyDelta 130 is not negative, so the new
     * fix is accepted only if both fixes come from the same provider.
     */
    private fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null) return true

        val timeDelta = location.time - currentBestLocation.time
        when {
            timeDelta > ONE_MINUTE -> return true
            timeDelta < -ONE_MINUTE -> return false
        }

        // Truncated to Int, so a gain under one meter (for example -0.5) becomes 0 and then also
        // needs a newer time.
        val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
        return if (accuracyDelta < 0) true else alternateTrigger(timeDelta > 0, accuracyDelta, location, currentBestLocation)
    }

    private fun isSameProvider(first: String?, second: String?): Boolean {
        return if (first == null) second == null else first == second
    }

    private fun subscribeForUpdates(interval: Long, shouldStopUpdate: Boolean) {
        // Stored before registering, so the first callbacks already see it.
        this.shouldStopUpdate = shouldStopUpdate
        // Both providers feed the same onLocationChanged, which keeps whichever fix is better.
        locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, MIN_DISTANCE.toFloat(), this)
        locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, interval, MIN_DISTANCE.toFloat(), this)
    }

    override fun detectAndSubscribe(interval: Long, listener: ILocationListener) {
        this.listener = listener
        subscribeForUpdates(interval, false)
    }

    override fun detectLocation(listener: ILocationListener) {
        this.listener = listener
        subscribeForUpdates(ILocationProvider.DEFAULT_UPDATE_INTERVAL.toLong(), true)
    }

    override fun getLastLocation(listener: ILocationListener) {
        // This local shadows the field, so the stored best fix is neither read nor updated here.
        var lastKnownLocation: Location? = null
        locationManager?.let {
            // getting GPS status
            val isGPSEnabled = it.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (isGPSEnabled) {
                lastKnownLocation = it.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            }

            if (lastKnownLocation == null) {
                lastKnownLocation = it.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
        }

        // Called with null when there is no manager or neither provider has a cached fix.
        listener.location(lastKnownLocation)
    }

    override fun isImplemented(): Boolean {
        return isImplemented
    }

    override fun onLocationChanged(location: Location) {
        if (isBetterLocation(location, lastKnownLocation)) {
            // Kept across subscriptions, so the first fix of a later detection must beat this one.
            lastKnownLocation = location
            listener?.location(location)

            if (shouldStopUpdate) {
                // The first accepted fix from either provider removes both registrations.
                unsubscribe()
            }
        }
    }

    override fun unsubscribe() {
        locationManager?.removeUpdates(this)
    }
}
