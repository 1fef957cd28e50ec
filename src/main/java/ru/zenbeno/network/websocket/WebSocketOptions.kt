/*
 * Holds the WebSocket settings. Time values are in seconds and WebSocket multiplies them by 1000,
 * so reconnectTime 10 gives a 10000 ms delay.
 */
package ru.zenbeno.network.websocket

import ru.zenbeno.network.common.NetworkClientOptions

class WebSocketOptions : NetworkClientOptions() {

    companion object {
        private const val DISCONNECT_AVAILABLE_TIME = 5
        private const val RECONNECT_TIME = 10
        private const val REQUEST_WAIT_TIME = 10
    }

    @JvmField var headers: Map<String, String>? = null
    @JvmField var reconnect = true
    /**
     * Timeout for each attempt, in seconds; its size caps the number of attempts.
     */
    @JvmField var reconnectTimes: IntArray? = null
    @JvmField var url: String? = null
    @JvmField var disconnectAvailableTime = DISCONNECT_AVAILABLE_TIME
    @JvmField var reconnectTime = RECONNECT_TIME
    @JvmField var requestWaitTime = REQUEST_WAIT_TIME
}
