/*
 * Callback that receives a location fix, which may be null when none is available.
 */
package ru.zenbeno.gms.location

import android.location.Location

interface ILocationListener {

    fun location(location: Location?)
}
