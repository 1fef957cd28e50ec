/*
 * Receives each non-empty incoming text frame, called on a pool thread.
 */
package ru.zenbeno.network.websocket

interface WebSocketSniffer {

    fun message(body: String)
}
