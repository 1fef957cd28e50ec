package com.bralatro.datacollectorlib.model

/**
 * One location fix and whether the GPS and network providers are enabled. source is the
 * provider name.
 */
data class LocationModel(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var time: Long? = null,
    var accuracy: Float? = null,
    var verticalAccuracy: Float? = null,
    var bearing: Float? = null,
    var speed: Float? = null,
    var altitude: Double? = null,
    var source: String? = null,
    var gpsEnabled: Boolean? = null,
    var networkEnabled: Boolean? = null
)
