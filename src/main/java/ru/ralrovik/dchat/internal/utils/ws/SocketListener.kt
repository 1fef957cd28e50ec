/*
 * Receives SocketClient's websocket events along with the client itself; empty defaults let
 * implementers override only what they need.
 */
package ru.ralrovik.dchat.internal.utils.ws

import org.java_websocket.handshake.ServerHandshake

interface SocketListener {
    fun onOpen(client: SocketClient, handshakedata: ServerHandshake?) {

    }

    fun onMessage(client: SocketClient, message: String?) {

    }

    fun onClose(client: SocketClient, code: Int, reason: String, remote: Boolean) {

    }

    fun onError(client: SocketClient, ex: Exception) {

    }
}
