/*
 * Common contract for location sources: a subscription at an interval, a one-shot fix, the last
 * known location and an availability check.
 */
package ru.zenbeno.gms.location

@SuppressWarnings("unused")
interface ILocationProvider {

    companion object {
        /**
         * Milliseconds; both implementations use it in detectLocation.
         */
        const val DEFAULT_UPDATE_INTERVAL = 1000
    }

    fun detectAndSubscribe(interval: Long, listener: ILocationListener)

    fun detectLocation(listener: ILocationListener)

    fun unsubscribe()

    fun getLastLocation(listener: ILocationListener)

    fun isImplemented(): Boolean
}
