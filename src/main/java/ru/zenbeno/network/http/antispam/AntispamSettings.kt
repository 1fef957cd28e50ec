/*
 * Holds timing limits in milliseconds, a launch count limit, and URL substrings that exempt
 * matching requests from locking.
 */
package ru.zenbeno.network.http.antispam

import java.util.concurrent.CopyOnWriteArrayList

data class AntispamSettings(
    val lockRequestDuration    : Int,
    val requestFrequencyInterval : Int,
    val requestFrequencyLimit    : Int,
    val urlsWhiteList: List<String>
) {
    internal val whiteList: List<String> = CopyOnWriteArrayList(urlsWhiteList)
}
