/*
 * Location source backed by the fused location client of Google Play services. The client is
 * created only when Gms reports the services available; otherwise every method does nothing.
 * detectAndSubscribe drops any earlier callback and then registers a new one that forwards each
 * result's last location. detectLocation reuses it and unsubscribes after the first non-null fix.
 * One field holds the current callback, so only one subscription is active at a time.
 */
package ru.zenbeno.gms.location

import android.app.Activity
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import ru.zenbeno.gms.Gms

class LocationProvider(private val activity: Activity) : ILocationProvider {

    private var client: FusedLocationProviderClient? = null
    private var callback: LocationCallback? = null

    init {
        // When the services are unavailable, client stays null and every request below returns
        // without doing anything.
        if (isImplemented()) {
            client = LocationServices.getFusedLocationProviderClient(activity)
        }
    }

    private fun createLocationRequest(interval: Long): LocationRequest {
        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // A zero or negative interval keeps the request's default interval.
        if (interval > 0) locationRequest.setInterval(interval)
        return locationRequest
    }

    override fun detectAndSubscribe(interval: Long, listener: ILocationListener) {
        unsubscribe()

        client?.let {
            val request = createLocationRequest(interval)
            val locationCallback = object : LocationCallback() {

                override fun onLocationResult(result: LocationResult?) {
                    result?.let { listener.location(it.lastLocation) }
                }
            }
            callback = locationCallback

            // Callbacks are delivered on the calling thread's looper.
            it.requestLocationUpdates(request, locationCallback, Looper.myLooper())
        }
    }

    override fun detectLocation(listener: ILocationListener) {
        detectAndSubscribe(ILocationProvider.DEFAULT_UPDATE_INTERVAL.toLong(), object : ILocationListener {

            override fun location(location: Location?) {
                if (location != null) {
                    // Unsubscribing before notifying matters: a listener that starts a new
                    // detection would otherwise have its new callback removed right afterwards.
                    unsubscribe()
                    listener.location(location)
                }
            }
        })
    }

    override fun getLastLocation(listener: ILocationListener) {
        client?.let {
            // The listener gets the task's location as is, which can be null; on failure it is not
            // called at all.
            it.getLastLocation().addOnSuccessListener { location -> listener.location(location) }
        }
    }

    override fun isImplemented(): Boolean {
        return Gms.isAvailable(activity)
    }

    override fun unsubscribe() {
        callback?.let {
            client?.let { client -> client.removeLocationUpdates(it) }
            // Cleared so that a second call does nothing.
            callback = null
        }
    }
}
