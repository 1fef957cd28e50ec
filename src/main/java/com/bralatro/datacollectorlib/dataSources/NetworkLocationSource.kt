package com.bralatro.datacollectorlib.dataSources

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.bralatro.datacollectorlib.model.LocationModel
import io.reactivex.subjects.BehaviorSubject

/**
 * Publishes fixes of the network location provider, as LocationSource does for GPS.
 */
class NetworkLocationSource(context: Context) {
    var networkLocationObservable: BehaviorSubject<LocationModel> = BehaviorSubject.create()
    private val mContext = context.applicationContext
    private val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            networkLocationObservable.onNext(parseLocation(location))
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun parseLocation(location: Location): LocationModel {
        return LocationModel(
            location.latitude, location.longitude, location.time, location.accuracy, null,
            location.bearing, location.speed, location.altitude, LocationManager.NETWORK_PROVIDER,
            locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER),
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        )
    }

    fun getLastKnownLocation(): LocationModel? {
        if (!hasPermission()) return null
        return try {
            locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let { parseLocation(it) }
        } catch (e: Exception) {
            null
        }
    }

    fun resetSource() {
        networkLocationObservable = BehaviorSubject.create()
    }

    fun startRefreshingLocation() {
        if (!hasPermission()) return
        try {
            if (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, locationListener)
            }
        } catch (e: Exception) {
        }
    }

    fun stopRefreshingLocation() {
        try {
            locationManager?.removeUpdates(locationListener)
        } catch (e: Exception) {
        }
    }
}
