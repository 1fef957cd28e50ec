/*
 * Receives connectivity states; because it is a fun interface, callers can pass a lambda.
 */
package ru.zenbeno.utils.connectivity

fun interface ConnectivityStateListener {

    fun onStateChange(state: ConnectivityNetworkState)
}
