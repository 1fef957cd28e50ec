/*
 * Callback interface reporting a connection state as a plain integer.
 */
package ru.ralrovik.dchat.internal.utils.ws

interface ListenerWSNetwork {
    fun onState(state: Int)
}
