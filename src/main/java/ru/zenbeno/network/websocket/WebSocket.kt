/*
 * Wraps an OkHttp WebSocket with reconnection, matching of replies to requests, and queues used
 * while the connection is down. The constructor runs create(options) and then init(), which makes
 * the first connect. From then on the listener callbacks drive the state: onOpen resets
 * reconnection and flushes the waiting queues through opened(), and every close or failure goes
 * through reconnect(). A reply is matched to a request by finding the request's id inside the text
 * frame; each sent request also has its own timeout that reports null. While disconnected, push
 * and request are accepted only within disconnectAvailableTime of the drop.
 */
package ru.zenbeno.network.websocket

import androidx.core.util.Pair
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.ByteString
import ru.zenbeno.async.interfaces.ITaskCancel
import ru.zenbeno.async.interfaces.ITaskComplete
import ru.zenbeno.async.interfaces.ITaskResult
import ru.zenbeno.async.threading.ThreadPool
import ru.zenbeno.async.timer.Timer
import ru.zenbeno.network.common.NetworkClient
import ru.zenbeno.network.common.NetworkClientOptions
import ru.zenbeno.utils.logs.Log

/**
 * options is a constructor property, so createBuilder can read it as this.options even when the
 * base class calls it during create().
 */
class WebSocket(private val options: WebSocketOptions) : NetworkClient() {

    companion object {
        private val TAG = WebSocket::class.simpleName
        private const val DISCONNECTED_TIME = 0L
        private const val DISCONNECT_AVAILABLE_TIME = 0
        /**
         * multiTimeoutReconnect increments before use, so the first attempt uses index 0 of
         * reconnectTimes and starts without delay.
         */
        private const val RECONNECT_ATTEMPT_DEFAULT = -1
        private const val RECONNECT_ATTEMPTS_EMPTY = 0
        private const val RECONNECT_DELAY = 0
        private const val RECONNECT_LAST_TIME = 0L
        private const val RECONNECT_WAIT_TIME = 0
        /**
         * Turns the option values, given in seconds, into milliseconds: reconnectTime 10 becomes a
         * 10000 ms delay.
         */
        private const val THOUSAND_MILLIS = 1000
        private const val WAIT_TIMER_EMPTY = 0L
    }

    /**
     * Adds the configured headers to every request the client makes, including the WebSocket
     * upgrade request.
     */
    private class HeadersInterceptor(private val headers: Map<String, String>?): Interceptor {

        private fun addHeader(builder: Request.Builder, name: String?, value: String?) {
            // Java callers can put nulls into the map, so a pair with a null name or value is
            // skipped.
            if (name != null && value != null) {
                builder.addHeader(name, value)
            }
        }

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // addHeader appends, so a header already on the request keeps its value and gains a
            // second one.
            val builder = chain.request().newBuilder()
            headers?.let {
                for ((key, value) in it) {
                    addHeader(builder, key, value)
                }
            }
            builder.build()
            return chain.proceed(builder.build())
        }
    }

    private inner class WebSocketListener: okhttp3.WebSocketListener() {

        /**
         * Unlike onClosing, this does not check options.reconnect; reconnect() itself returns
         * after close().
         */
        override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
            Log.d(TAG, "onClosed: $reason")
            reconnect()
        }

        override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
            Log.d(TAG, "onClosing: $reason")
            if (options.reconnect) reconnect()
        }

        override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) {
            Log.d(TAG, "onFailure", t)
            reconnect()
        }

        override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
            message(text)
        }

        /**
         * Binary frames are only logged; they never reach queueSend or the sniffer.
         */
        override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) {
            Log.w(TAG, "onMessageBytes: ${bytes.size()}")
        }

        override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
            // Cancels the pending attempt timers and sets the attempt count back to -1, so the
            // next drop starts again at index 0.
            resetReconnection(true)
            opened()
        }
    }

    /**
     * Set only by close(); after that, reconnect() ignores every callback.
     */
    @Volatile private var closed = false
    @Volatile private var connected = false
    /**
     * Grace period in ms after a drop during which push and request still queue instead of being
     * rejected.
     */
    @Volatile private var disconnectAvailableTime = DISCONNECT_AVAILABLE_TIME
    @Volatile private var disconnectedTime = DISCONNECTED_TIME
    @Volatile private var reconnectDelay = RECONNECT_DELAY
    /**
     * True from init() until the first reconnect(), so a failed first connect keeps the queued
     * work.
     */
    @Volatile private var reconnectInitial = false
    /**
     * Zero means no reconnect has run yet in the current outage, so single mode connects at once.
     */
    @Volatile private var reconnectLastTime = RECONNECT_LAST_TIME
    @Volatile private var requestWaitTime = RECONNECT_WAIT_TIME

    private var listenerConnect: ITaskComplete? = null
    private var listenerReconnect: ITaskComplete? = null
    private var listenerReconnectAttempt: ITaskResult<Int>? = null
    private var listenerReconnectFailure: ITaskComplete? = null
    /**
     * Non-null while the delay before the next attempt is running; it blocks a second schedule for
     * the same attempt.
     */
    private var reconnectDelayTimer: ITaskCancel? = null
    private var reconnectTimeoutTimer: ITaskCancel? = null
    private var reconnectTimer: ITaskCancel? = null
    private var socket: okhttp3.WebSocket? = null
    private var sniffer: WebSocketSniffer? = null

    /**
     * Property initializers run in declaration order, so this and the queues below are set before
     * init() starts connecting.
     */
    @Volatile private var reconnectAttempt = RECONNECT_ATTEMPT_DEFAULT

    // Requests waiting for the connection to open
    private val queueWait = ConcurrentHashMap<String, Pair<String, ITaskResult<String?>?>>()
    // Sent requests with their timeout timers
    private val queueSend = ConcurrentHashMap<String, Pair<ITaskResult<String?>?, ITaskCancel?>>()
    // Pushes waiting for the connection to open
    private val queuePush = CopyOnWriteArrayList<String?>()

    init {
        create(options)
        init()
    }

    // Connected, or disconnected for no longer than the allowed time
    private val isAvailable: Boolean
        get() = connected || !isTimeFinish(disconnectedTime, disconnectAvailableTime)

    private fun connect() {
        // Without a url no socket is created and no callback fires, so connected stays false.
        val url = options.url ?: return
        Log.d(TAG, "Connecting...")
        // newWebSocket returns at once and connects in the background. Each attempt gets a fresh
        // inner listener, so callbacks from an older socket still reach this object.
        socket = client?.newWebSocket(
            Request.Builder().url(url).build(),
            WebSocketListener()
        )
    }

    private fun init() {
        Log.d(TAG, "Init")
        disconnectAvailableTime = options.disconnectAvailableTime * THOUSAND_MILLIS
        reconnectDelay = options.reconnectTime * THOUSAND_MILLIS
        requestWaitTime = options.requestWaitTime * THOUSAND_MILLIS
        closed = false
        connected = false
        // Starting the grace window now lets calls made during the first connect be queued instead
        // of rejected.
        disconnectedTime = System.currentTimeMillis()
        reconnectLastTime = RECONNECT_LAST_TIME
        reconnectInitial = true
        connect()
    }

    /**
     * Elapsed time equal to wait still counts as not finished.
     */
    private fun isTimeFinish(time: Long, wait: Int): Boolean =
        System.currentTimeMillis() - time > wait

    private fun message(body: String) {
        Log.d(TAG, "Receive: $body")
        // A reply that names a sent request's id goes to that request's listener and stops its
        // timeout; the sniffer still gets every frame.
        for ((id, data) in queueSend) {
            // The first pending id found anywhere in the body wins. remove() must return the
            // entry, so a reply that arrives twice is delivered only once.
            if (body.contains(id) && queueSend.remove(id) != null) {
                data.second?.cancel()
                data.first?.result(body)
                break
            }
        }
        val sniffer = this.sniffer ?: return
        // The sniffer runs on the pool, off the socket callback thread.
        if (body.isNotEmpty()) ThreadPool.execute { sniffer.message(body) }
    }

    @Synchronized private fun multiTimeoutReconnect() {
        if (reconnectDelayTimer != null) return
        // A timeout timer still running means the last attempt failed before its deadline. It is
        // cancelled so it cannot cancel the next socket, and the count is kept.
        if (reconnectTimeoutTimer != null) resetReconnection(false)
        reconnectAttempt++
        val reconnectTimes = options.reconnectTimes
        // With reconnectTimes [2, 5, 10], attempts 0 to 2 run. The next call reaches 3, reports
        // failure, resets the count and schedules nothing.
        if (reconnectTimes != null && reconnectAttempt >= reconnectTimes.size) {
            listenerReconnectFailure?.complete()
            resetReconnection(true)
            return
        } else {
            listenerReconnectAttempt?.let {
                if (listenerReconnect == null) it.result(reconnectAttempt)
            }
        }
        reconnectDelayTimer = Timer.setWaitTimer(
            if (reconnectAttempt == 0) WAIT_TIMER_EMPTY else reconnectDelay.toLong()
        ) {
            reconnectDelayTimer = null
            connect()
            options.reconnectTimes?.let {
                // The array gives the timeout for this attempt in seconds: attempt 1 with [2, 5,
                // 10] waits 5000 ms, then cancels a socket that has not opened.
                val timeout = it[reconnectAttempt] * THOUSAND_MILLIS
                reconnectTimeoutTimer = Timer.setWaitTimer(timeout.toLong()) {
                    reconnectTimeoutTimer = null
                    socket?.cancel()
                }
            }
        }
    }

    private fun opened() {
        Log.d(TAG, "Connection opened")
        // connected is set before the flush, so calls made during it are sent directly instead of
        // queued.
        connected = true
        listenerConnect?.complete()
        if (!queueWait.isEmpty()) {
            // ConcurrentHashMap allows removing during iteration. Each waiting request moves to
            // queueSend with its own timeout.
            for ((id, data) in queueWait) {
                queueWait.remove(id)
                sendRequest(id, data.first, data.second)
            }
        }
        if (!queuePush.isEmpty()) {
            // The queue is copied and cleared before sending, so each queued push is sent once.
            val queue = ArrayList(queuePush)
            queuePush.clear()
            for (message in queue) {
                sendPush(message)
            }
        }
    }

    @Synchronized private fun reconnect() {
        if (closed) return
        Log.d(TAG, "Connection is broken!")
        // A live connection that dropped keeps its queues for the grace window. A failed attempt
        // after the first one rejects waiting requests with null and drops pending pushes.
        if (connected) reconnectFixingQuiet() else if (!reconnectInitial) reconnectDropQueue()
        reconnectInitial = false
        if (options.reconnectTimes == null) singleTimeoutReconnect() else multiTimeoutReconnect()
    }

    /**
     * Only queueWait and queuePush are emptied; requests already in queueSend end through their
     * own timers.
     */
    @Synchronized private fun reconnectDropQueue() {
        if (!queueWait.isEmpty()) {
            for ((id, data) in queueWait) {
                queueWait.remove(id)
                Log.d(TAG, "Request timeout: ${data.first}")
                data.second?.result(null)
            }
        }
        if (!queuePush.isEmpty()) queuePush.clear()
    }

    @Synchronized private fun reconnectFixingQuiet() {
        connected = false
        disconnectedTime = System.currentTimeMillis()
        // Clearing the last time makes single mode connect immediately on the first failure after
        // a live connection.
        reconnectLastTime = RECONNECT_LAST_TIME
        listenerReconnect?.complete()
    }

    private fun resetReconnection(reconnectionFinished: Boolean) {
        reconnectTimeoutTimer?.cancel()
        reconnectDelayTimer?.cancel()
        // false keeps the attempt count so the next attempt moves on to the next index.
        if (reconnectionFinished) reconnectAttempt = RECONNECT_ATTEMPT_DEFAULT
    }

    private fun sendPush(body: String?) {
        Log.d(TAG, "Send push: $body")
        if (body != null) socket?.send(body)
    }

    private fun sendRequest(id: String, body: String?, listener: ITaskResult<String?>?) {
        Log.d(TAG, "Send request: $body")
        // Each sent request waits requestWaitTime ms for its reply; the timer then removes it and
        // reports null.
        queueSend[id] = Pair(
            listener, Timer.setWaitTimer(requestWaitTime.toLong()) {
                Log.d(TAG, "Request timeout: $body")
                queueSend.remove(id)
                listener?.result(null)
            }
        )
        if (body != null) socket?.send(body)
    }

    @Synchronized private fun singleTimeoutReconnect() {
        // Example with reconnectDelay 10000: the first drop connects at once. A failure 3 s later
        // sets a 10 s timer, whose reconnect() then finds 13 s elapsed and connects.
        if (reconnectLastTime == 0L || isTimeFinish(reconnectLastTime, reconnectDelay)) {
            connect()
            reconnectLastTime = System.currentTimeMillis()
        } else {
            Log.d(TAG, "Reconnect wait...")
            reconnectTimer = Timer.setWaitTimer(reconnectDelay.toLong()) { reconnect() }
        }
    }

    fun close() {
        // Does nothing before a socket exists or after an earlier close. closed is set before
        // cancel(), so the callbacks that follow stop in reconnect().
        if (socket == null || closed) return
        Log.d(TAG, "Connection closed")
        closed = true
        connected = false
        reconnectDropQueue()
        queuePush.clear()
        queueWait.clear()
        queueSend.clear()
        socket?.cancel()
        socket = null
        reconnectTimer?.cancel()
        resetReconnection(true)
    }

    /**
     * Uses this.options, the WebSocketOptions, not the parameter; the interceptor is added only
     * when headers are set.
     */
    override fun createBuilder(options: NetworkClientOptions): OkHttpClient.Builder {
        val builder = super.createBuilder(options)
        val headers = this.options.headers
        if (headers != null) builder.addInterceptor(HeadersInterceptor(headers))
        return builder
    }

    @JvmOverloads
    fun push(body: String, queue: Boolean = true): Boolean {
        // Returns false when unavailable, or when still connecting with queue set to false.
        if (!isAvailable) {
            Log.d(TAG, "Connection is unavailable! Reject push: $body")
            return false
        } else if (connected) {
            sendPush(body)
            return true
        } else if (queue) {
            Log.d(TAG, "Connection in progress... Wait: $body")
            queuePush.add(body)
            return true
        }
        return false
    }

    /**
     * The listener gets null right away when unavailable; otherwise it gets the reply, or null on
     * timeout or dropped queue.
     */
    fun request(id: String, body: String, listener: ITaskResult<String?>) {
        if (!isAvailable) {
            Log.d(TAG, "Connection is unavailable! Reject: $body")
            listener.result(null)
        } else if (connected) {
            sendRequest(id, body, listener)
        } else {
            Log.d(TAG, "Connection in progress... Wait: $body")
            queueWait[id] = Pair(body, listener)
        }
    }

    fun setListenerConnected(listener: ITaskComplete?): WebSocket {
        listenerConnect = listener
        return this
    }

    /**
     * This stores the listener that multi-timeout mode calls with each attempt index.
     */
    fun setListenerReconnect(listener: ITaskResult<Int>?): WebSocket {
        listenerReconnectAttempt = listener
        return this
    }

    fun setListenerReconnectFailure(listener: ITaskComplete?): WebSocket {
        listenerReconnectFailure = listener
        return this
    }

    fun setSniffer(sniffer: WebSocketSniffer?) {
        this.sniffer = sniffer
    }
}
