/*
 * Tracks one request key's send times, oldest first, and the millisecond time its lock began,
 * where 0 means unlocked. RequestLocker appends with launchNew, trims with launchesRotate before
 * counting, and resets with unlock when a lock expires.
 */
package ru.zenbeno.network.http.antispam

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import ru.zenbeno.utils.logs.Log

internal class RequestStatus(val request: String) {

    private val tag = "RequestStatus"
    private val formatDateLog = SimpleDateFormat("HH:mm:ss", Locale.US)

    private val launches = CopyOnWriteArrayList<Long>()
    @Volatile
    private var locked: Long = 0L

    private fun time() = Date().time

    fun isLocked(): Boolean = locked > 0L

    fun isLockingCompleted(msLockDuration: Int) = (time() - locked) > msLockDuration

    fun launchNew() {
        launches.add(time())
    }

    fun launchesCount() = launches.size

    /**
     * Removes launches from the head while the oldest is more than msOlderThen ms old, stopping at
     * the first newer one; e.g. with 1000, a launch 1200 ms old is dropped and one 900 ms old ends
     * the loop.
     */
    fun launchesRotate(msOlderThen: Int) {
        var logRemovedLaunches = ""
        while (launches.isNotEmpty()) {
            val launch = try {
                launches.firstOrNull()
            } catch (e: ArrayIndexOutOfBoundsException) {
                Log.d(tag, "launches is empty, return null", e)
                null
            }
            if (launch == null || time() - launch <= msOlderThen)
                break
            launches.remove(launch)
            logRemovedLaunches += "\n\t" + formatDateLog.format(Date(launch))
        }
        if (logRemovedLaunches.isNotEmpty()) {
            Log.d(
                tag, "Request launches rotate:" +
                        "\nRequest: $request" +
                        "\nLaunches count: ${launchesCount()}" +
                        "\nLaunches removed: $logRemovedLaunches"
            )
        }
    }

    fun lock() {
        locked = time()
    }

    fun unlock() {
        launches.clear()
        locked = 0L
    }
}
