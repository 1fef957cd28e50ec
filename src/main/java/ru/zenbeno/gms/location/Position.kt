package ru.zenbeno.gms.location

/**
 * A point on the map in degrees.
 */
data class Position(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double
)
