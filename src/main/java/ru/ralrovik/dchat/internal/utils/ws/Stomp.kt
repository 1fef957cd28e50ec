/*
 * Runs a STOMP client over one SocketClient. Opening the websocket sends a CONNECT frame. The
 * server's CONNECTED reply marks the session connected and re-sends SUBSCRIBE for every stored
 * subscription. MESSAGE frames are routed by their subscription header to each subscription's
 * callback. The connection field holds one of the companion's state constants and gates send,
 * subscribe, unsubscribe and disconnect, which act only in CONNECTED. Subscriptions added before
 * connecting are kept and sent once the session opens. Session events and errors go to the
 * optional StompStateListener.
 */
package ru.ralrovik.dchat.internal.utils.ws

import android.os.Build
import android.util.Log
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import org.java_websocket.handshake.ServerHandshake

class Stomp(url: String, token: String, headersSetup: MutableMap<String, String>?, stompStates: StompStateListener? = null) {

    /**
     * Written by the websocket callbacks and read by the public methods, hence volatile; always
     * one of the companion's state constants.
     */
    @Volatile private var connection = 2
    private var websocket : SocketClient? = null
    private var counter: Int = 0
    /**
     * Keyed by the "sub-N" id that subscribe(Subscription) assigns; entries survive reconnects and
     * are re-sent on each CONNECTED frame.
     */
    private var subscriptions: MutableMap<String, Subscription>? = null
    /**
     * Connect headers stored by connect(); onOpen sends CONNECT only when this is non-null.
     */
    private var headers: MutableMap<String, String>? = null
    /**
     * Largest websocket message transmit sends; longer frames go out as several consecutive
     * messages.
     */
    private var maxWebSocketFrameSize = 16*1024

    init{
        try { 
            this.counter = 0
            this.maxWebSocketFrameSize = 16384
            this.connection = NOT_AGAIN_CONNECTED
            this.subscriptions = ConcurrentHashMap()
            // A malformed url is caught below, leaving websocket null, which isConnected reports
            // as false.
            websocket = SocketClient(URI(url), headersSetup, object : SocketListener {
                override fun onClose(state: SocketClient, code: Int, reason: String, remote: Boolean) {
                    Log.e(TAG, "Web Socket disconnected { code = " + code + " reason = " + reason + " remote = " + remote + " }")
                    // Keeps the mark set by disconnect(); otherwise records that the other side or
                    // the network closed the socket.
                    if (connection != DECONNECTED_FROM_APP) connection = DECONNECTED_FROM_OTHER
                    stompStates?.onClosed(code, reason, remote)
                }

                override fun onError(client:SocketClient,ex: Exception) {
                    Log.e(TAG, "Error : " + ex)
                    stompStates?.onError(ex, null)
                }

                override fun onMessage(client: SocketClient, message: String?) {
                    Log.e(TAG, "<<< " + message)
                    val frame = Frame.fromString(message!!)
                    Log.e(TAG, "Frame { command = " + frame.command + " body = " + frame.body + " }")
                    // Resubscription runs after the when, so the CONNECTED state is already set,
                    // which subscribe() requires.
                    var  reSubscribe =false
                    when (frame.command) {
                        COMMAND_CONNECTED -> {
                            connection = CONNECTED
                            reSubscribe = true
                            Log.e(TAG, "connected to server : " + frame.headers?.get("server"))
                            stompStates?.onOpened()
                        }
                        COMMAND_ERROR -> {
                            Log.e(TAG, "Error : Headers = " + frame.headers + ", Body = " + frame.body)
                            stompStates?.onError(UnknownStompException(), frame)
                        }
                        COMMAND_MESSAGE -> {
                            // The subscription header carries the id sent in SUBSCRIBE and is used
                            // to find the callback.
                            val subscriptionId = frame.headers?.get(SUBSCRIPTION_SUBSCRIPTION)!!
                            val subscription = subscriptions?.get(subscriptionId)?.callback

                            if (subscription != null) {
                                subscription.onMessage(frame.headers, frame.body)
                            } else {
                                Log.e(TAG, "Error : Subscription with id = $subscriptionId had not been subscribed")
                                stompStates?.onError(SubscriptionException(subscriptionId), frame)
                            }
                        }
                        // Receipts, and any command not listed, are ignored.
                        COMMAND_RECEIPT -> {
                        }
                    }
                    if (reSubscribe) subscribe()
                }

                override fun onOpen(client: SocketClient, handshakedata: ServerHandshake?) {
                    Log.e(TAG, "onOpen " + headers?.size)
                    // Uses the headers from the last connect(); accept-version is put into that
                    // same map before CONNECT is sent, so the caller's map gains this entry.
                    if (headers != null) {
                        headers?.put(ACCEPT_VERSION_NAME, ACCEPT_VERSION)
                            transmit(COMMAND_CONNECT, headers, null)
                        Log.e(TAG, "transmit")
                    }
                }
            })
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * Re-sends SUBSCRIBE for every stored subscription; called after each CONNECTED frame so a new
     * session gets back all earlier subscriptions.
     */
    private fun subscribe() {
        if (connection == CONNECTED) {
            for (subscription in subscriptions!!.values) {
                val headers = HashMap<String, String>()
                headers[SUBSCRIPTION_ID] = subscription.id!!
                headers[SUBSCRIPTION_DESTINATION] = subscription.destination
                subscribe(headers)
            }
        }
    }

    private fun subscribe(headers: MutableMap<String, String>) {
        transmit(COMMAND_SUBSCRIBE, headers, null)
    }

    /**
     * Example: a 40000-character frame goes out as messages of 16384, 16384 and 7232 characters,
     * and only the last holds the NUL terminator.
     */
    private fun transmit(command: String, headers: Map<String, String>?, body: String?) {
        var out = Frame.marshall(command, headers, body)
        Log.e(TAG, ">>> $command")

        // Split the frame into chunks no longer than the maximum frame size
        while (out.length > maxWebSocketFrameSize) {
            websocket!!.send(out.substring(0, maxWebSocketFrameSize))
            out = out.substring(maxWebSocketFrameSize)
        }
        websocket!!.send(out)
    }


    /**
     * On N and later the connect is non-blocking, so this returns before the session is open, and
     * CONNECTED is set later by onMessage. Before N it blocks until the socket opens, then checks
     * the TLS session against a fixed hostname pattern.
     */
    @Throws(InterruptedException::class, SSLHandshakeException::class, SSLPeerUnverifiedException::class)
    fun connect(headers: MutableMap<String, String>?) {
        if (connection != CONNECTED) {
            Log.e(TAG, "try connect")
            try {
                this.headers = headers
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // isUsed chooses between the two calls: once the state has left
                    // NOT_AGAIN_CONNECTED, the client is reopened rather than opened for the first
                    // time.
                    if (isUsed()) websocket!!.reconnect() else websocket!!.connect();
                }else{
                    if (isUsed()) websocket!!.reconnectBlocking() else websocket!!.connectBlocking();
                    val expectedHostname = "*.chatserver.example"
                    val hv = HttpsURLConnection.getDefaultHostnameVerifier()
                    val session = (websocket!!.socket as SSLSocket).session
                    if (!hv.verify(expectedHostname, session)) {
                        val msg = "Expected $expectedHostname, found " + session.peerPrincipal
                        Log.e(TAG, msg)
                        throw SSLHandshakeException(msg)
                    }
                    Log.e(TAG, "verificated ssl")
                }

            } catch (e:Exception){
                // Any failure closes the socket, is logged and is rethrown unchanged to the
                // caller.
                websocket?.close()
                Log.e(TAG, "Impossible to establish a connection : " + e::class.java + ":" + e.message);
                throw e
            }
        }
    }

    fun disconnect() {
        if (connection == CONNECTED) {
            // The state is set before close so onClose keeps DECONNECTED_FROM_APP rather than
            // overwriting it with DECONNECTED_FROM_OTHER.
            connection = DECONNECTED_FROM_APP
            websocket?.close()
        }
    }

    /**
     * Reports whether the websocket is open, not whether the STOMP CONNECTED reply has arrived.
     */
    fun isConnected(): Boolean {
        return if (websocket == null)
            false
        else
            websocket!!.isOpen()
    }

    fun isUsed(): Boolean {
        return connection != NOT_AGAIN_CONNECTED
    }

    /**
     * Only reopens the websocket; onOpen then sends CONNECT if connect() stored headers earlier.
     */
    fun reconnect() {
        websocket?.reconnect()
    }

    /**
     * When the caller passes a map, the destination header is written into it; a null destination
     * is sent as an empty string. onSuccess means the frame was handed to the socket, not that the
     * server acknowledged it.
     */
    fun send(destination: String?, headers: MutableMap<String, String>?, body: String?, resultListener: ResultListener? = null) {
        if (connection == CONNECTED)
            try {
                val headers = headers ?: HashMap()
                headers[SUBSCRIPTION_DESTINATION] = destination ?: ""
                transmit(COMMAND_SEND, headers, body ?: "")
                resultListener?.onSuccess()
            } catch (ex: Exception) {
                resultListener?.onError(ex)
            }
        else
            resultListener?.onError(NotConnectedException())
    }

    fun subscribe(subscription: Subscription, resultListener: ResultListener? = null) {

        // Ids come from a per-instance counter: the first subscription gets "sub-0", the next
        // "sub-1".
        subscription.id =  "$PREFIX_ID_SUBSCIPTION${counter++}"

        // Stored before the state check, so when not connected the caller gets
        // NotConnectedException, yet the subscription is still sent after the next CONNECTED
        // frame.
        subscriptions!!.put(subscription.id!!, subscription)
        if (connection == CONNECTED){
            try {

                val headers = HashMap<String, String>()
                headers[SUBSCRIPTION_ID] = subscription.id!!
                headers[SUBSCRIPTION_DESTINATION] = subscription.destination
                subscribe(headers)
                resultListener?.onSuccess()
            } catch (ex:Exception) {
                resultListener?.onError(ex)
            }

        } else{
            resultListener?.onError(NotConnectedException())
        }

    }

    /**
     * When not connected nothing happens: the entry stays in the map and is re-subscribed on the
     * next CONNECTED frame.
     */
    fun unsubscribe(id: String) {
        if (connection == CONNECTED) {
            val headers = HashMap<String, String>()
            headers[SUBSCRIPTION_ID] = id
            subscriptions!!.remove(id)
            transmit(COMMAND_UNSUBSCRIBE, headers, null)
        }
    }

    companion object {

        private const val PREFIX_ID_SUBSCIPTION = "sub-"

        private val TAG = "Stomp"

        private val VALID_VERSIONS: Set<String> = hashSetOf("V1.0", "V1.1", "V1.2")

        private const val COMMAND_CONNECT = "CONNECT"

        private const val COMMAND_SEND = "SEND"

        private const val COMMAND_SUBSCRIBE = "SUBSCRIBE"

        private const val COMMAND_UNSUBSCRIBE = "UNSUBSCRIBE"

        private const val COMMAND_DISCONNECT = "DISCONNECT"

        private const val COMMAND_MESSAGE = "MESSAGE"

        private const val COMMAND_CONNECTED = "CONNECTED"

        private const val COMMAND_ERROR = "ERROR"

        private const val COMMAND_RECEIPT = "RECEIPT"

        private const val SUBSCRIPTION_ID = "id"

        private const val SUBSCRIPTION_DESTINATION = "destination"

        private const val SUBSCRIPTION_SUBSCRIPTION = "subscription"

        private const val ACCEPT_VERSION_NAME = "accept-version"

        /**
         * Offered STOMP versions, sent as the accept-version header of CONNECT.
         */
        private const val ACCEPT_VERSION = "1.1,1.0"

        /**
         * Connection states: CONNECTED after the server's reply, NOT_AGAIN_CONNECTED before any
         * session, and two closed states telling whether disconnect() or the other side ended it.
         */
        const val CONNECTED = 1

        const val NOT_AGAIN_CONNECTED = 2

        const val DECONNECTED_FROM_OTHER = 3

        const val DECONNECTED_FROM_APP = 4
    }


}
