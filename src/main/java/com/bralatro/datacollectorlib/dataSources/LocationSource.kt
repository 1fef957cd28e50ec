/*
 * Tracks the device position through Android's LocationManager and publishes LocationModel values
 * through a BehaviorSubject. startRefreshingLocation records which of the GPS and network
 * providers are enabled and subscribes a listener to GPS updates. The listener keeps one cached
 * model plus the two provider flags, and re-emits on each fix or provider change until
 * stopRefreshingLocation removes it. The getLastKnown methods read cached fixes on demand instead,
 * with compareLocations choosing between a GPS and a network fix, and parseLocation copies the
 * current provider flags into every model it builds.
 */
package com.bralatro.datacollectorlib.dataSources

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.bralatro.datacollectorlib.model.LocationModel

import io.reactivex.subjects.BehaviorSubject

class LocationSource(context: Context) {

    /**
     * A var so resetSource can swap it; subscribers to the old subject get nothing further, and
     * the listener emits into whichever subject is current.
     */
    var locationObservable: BehaviorSubject<LocationModel> = BehaviorSubject.create<LocationModel>()
    /**
     * Last model built by the listener, shared by its callbacks so a provider change updates and
     * re-emits the latest fix rather than an empty model.
     */
    private var locationModel: LocationModel? = null
    private val mContext = context.applicationContext

    /**
     * These two flags are null until known; startRefreshingLocation and the provider callbacks set
     * them.
     */
    private var isGpsEnabled: Boolean? = null
    private var isNetworkEnabled: Boolean? = null

    private var locationManager: LocationManager? = null

    init {
        locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }

    /**
     * Returns 0 to pick the GPS fix, 1 for the network fix and -1 for neither; a lone non-null fix
     * wins outright.
     */
    private fun compareLocations(gpsLoc: Location?, netLoc: Location?): Int {

        if (gpsLoc == null && netLoc == null) {
            return -1
        }

        if (gpsLoc == null && netLoc != null) {
            return 1
        }

        if (gpsLoc!= null && netLoc == null) {
            return 0
        }

        // Two fixes both stamped with time 0 give no basis for a choice.
        if (gpsLoc!!.time == 0L) {
            if (netLoc!!.time == 0L) {
                return -1
            }
        }

        // gpsLoc != null && netLoc != null

        val timeDelta = gpsLoc.time - netLoc!!.time

        // A fix without accuracy counts as Float.MAX_VALUE, so it never wins on accuracy.
        val gpsAccuracy = if (gpsLoc.hasAccuracy()) {
            gpsLoc.accuracy
        } else {
            Float.MAX_VALUE
        }
        val netAccuracy = if (netLoc.hasAccuracy()) {
            netLoc.accuracy
        } else {
            Float.MAX_VALUE
        }

        // Prefer gpsLoc when it is not older, or less than five minutes older but more accurate

        if (timeDelta >= 0L) {
            return 0
        }

        // Example: GPS at 1,000 ms and network at 61,000 ms give timeDelta -60,000, inside the
        // 300,000 ms window, so GPS wins at accuracy 5 against 20 and network wins at 20 against
        // 5.
        return if (Math.abs(timeDelta) < ONE_MINUTE * 5 && gpsAccuracy < netAccuracy) {
            0
        } else {
            1
        }

    }

    private val locationListener = object : LocationListener {
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
            // Empty
        }

        // parseLocation always builds a model here, so every fix is emitted.
        override fun onLocationChanged(location: Location) {
            locationModel = parseLocation(location)
            locationModel?.let {
                locationObservable.onNext(it)
            }
        }

        override fun onProviderEnabled(provider: String) {

            // Creates an empty model so a provider change can be published before the first fix
            // arrives.
            if (locationModel == null) {
                locationModel = LocationModel()
            }

            // Providers other than GPS and network change no flag but still re-emit the current
            // model.
            if (provider == LocationManager.GPS_PROVIDER) {
                isGpsEnabled = true
                locationModel?.gpsEnabled = isGpsEnabled
            } else if (provider == LocationManager.NETWORK_PROVIDER) {
                isNetworkEnabled = true
                locationModel?.networkEnabled = isNetworkEnabled
            }

            locationObservable.onNext(locationModel!!)

        }

        override fun onProviderDisabled(provider: String) {

            if (locationModel == null) {
                locationModel = LocationModel()
            }

            if (provider == LocationManager.GPS_PROVIDER) {
                isGpsEnabled = false
                locationModel?.gpsEnabled = isGpsEnabled
            } else if (provider == LocationManager.NETWORK_PROVIDER) {
                isNetworkEnabled = false
                locationModel?.networkEnabled = isNetworkEnabled
            }

            locationObservable.onNext(locationModel!!)
        }
    }

    /**
     * Vertical accuracy exists only from API 26; older devices or fixes without it give null.
     */
    @Suppress("DEPRECATION")
    private fun getVerticalAccuracy(location: Location?): Float? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location != null && location.hasVerticalAccuracy()) {
            location.verticalAccuracyMeters
        } else
            null
    }

    /**
     * With a null location every position field is null and only the provider flags carry data.
     */
    private fun parseLocation(location: Location?): LocationModel? {

        return LocationModel(
                location?.latitude,
                location?.longitude,
                location?.time,
                location?.accuracy,
                getVerticalAccuracy(location),
                location?.bearing,
                location?.speed,
                location?.altitude,
                location?.provider,
                isGpsEnabled,
                isNetworkEnabled
        )
    }

    /**
     * Reads only the GPS provider's cached fix; returns null when neither location permission is
     * granted, no fix is cached, or the call throws.
     */
    fun getLastKnownGpsLocation(): LocationModel? {

        try {
            val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var gpsLocationNet: Location? = null

            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                gpsLocationNet = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            }

            if (gpsLocationNet != null) {
                return parseLocation(gpsLocationNet)
            }

        } catch (ex: java.lang.Exception) {
            return null
        }
        return null
    }

    /**
     * Reads both providers' cached fixes under the same permission check and returns the one
     * compareLocations picks; null when no permission is granted, no fix exists, or a call throws.
     */
    fun getLastKnownLocation(): LocationModel? {

        try {
            val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var gpsLocationNet: Location? = null

            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                gpsLocationNet = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            }

            var networkLocationNet: Location? = null

            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                networkLocationNet = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }

            if (gpsLocationNet != null || networkLocationNet != null) {
                val movementLocation = compareLocations(gpsLocationNet,networkLocationNet)

                return when (movementLocation) {
                    0 -> parseLocation(gpsLocationNet)
                    1 -> parseLocation(networkLocationNet)
                    else -> null
                }
            }

        } catch (ex: java.lang.Exception) {
            return null
        }
        return null
    }

    fun resetSource() {
        locationObservable = BehaviorSubject.create<LocationModel>()
    }

    /**
     * Flags are only raised to true, for providers enabled at this moment; a flag set earlier is
     * not cleared. Only GPS is subscribed, with minimum time 0 and distance 0 so every update is
     * delivered. requestLocationUpdates without a Looper argument uses the calling thread's
     * Looper, so call this from a thread that has one; failures are swallowed.
     */
    fun startRefreshingLocation() {

        try {

            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // On initial starting of location set the gps and network provider to whatever is enabled

                locationManager?.let {
                    for (selectProvider in it.getProviders(true)) {
                        if (selectProvider == LocationManager.GPS_PROVIDER) {
                            isGpsEnabled = true
                        } else if (selectProvider == LocationManager.NETWORK_PROVIDER) {
                            isNetworkEnabled = true
                        }
                    }

                }

                if (isGpsEnabled == true) {
                    locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            0, 0f, locationListener)
                }
            }
        } catch (ex: Exception) {
            // ignore
        }

    }

    /**
     * Removes the listener only while a location permission is still granted; the cached model and
     * flags stay as they are.
     */
    fun stopRefreshingLocation() {

        try {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager?.removeUpdates(locationListener)
            }
        } catch (ex: Exception){
            // ignore
        }

    }

    companion object {
        /**
         * Milliseconds, so the five-minute window in compareLocations is 300,000.
         */
        private const val ONE_MINUTE = 1000 * 60
    }

}
