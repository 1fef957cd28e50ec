/*
 * Keeps one STOMP-over-WebSocket chat connection to the host, reconnects it after failures and
 * sends client events through it. connect() runs init() to build a fresh Stomp client and its
 * three topic subscriptions, then opens it. The client's callbacks move the connection state,
 * stored in syncedState and mirrored to the state LiveData. Outgoing events go through sendEvent,
 * which queues them while the connection is not CONNECTED and replays them through checkQueue.
 * Each init() and close() bumps instanceId, so callbacks from an older client are ignored.
 */
package ru.ralrovik.dchat.internal.networking

import android.os.Build
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import java.net.UnknownHostException
import java.util.Locale
import java.util.UUID

import javax.net.ssl.SSLException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

import org.slf4j.impl.HandroidLoggerAdapter

import ru.ralrovik.dchat.api.ExpiredTokenException
import ru.ralrovik.dchat.api.UnauthorizedException
import ru.ralrovik.dchat.internal.models.AttachmentItem
import ru.ralrovik.dchat.internal.models.ButtonItem
import ru.ralrovik.dchat.internal.models.ConfigMessage
import ru.ralrovik.dchat.internal.models.OutMessage
import ru.ralrovik.dchat.internal.models.ResultMessage
import ru.ralrovik.dchat.internal.models.ResultMessageCommon
import ru.ralrovik.dchat.internal.models.SendContentItem
import ru.ralrovik.dchat.internal.models.SocketMessage
import ru.ralrovik.dchat.internal.models.WidgetMessage
import ru.ralrovik.dchat.internal.models.Widgets.WidgetResponse
import ru.ralrovik.dchat.internal.models.survey.SurveyMessageWS
import ru.ralrovik.dchat.internal.models.survey.SurveyResponse
import ru.ralrovik.dchat.internal.utils.InternetConnection
import ru.ralrovik.dchat.internal.utils.InternetConnectionState
import ru.ralrovik.dchat.internal.utils.ws.Frame
import ru.ralrovik.dchat.internal.utils.ws.ListenerSubscription
import ru.ralrovik.dchat.internal.utils.ws.ResultListener
import ru.ralrovik.dchat.internal.utils.ws.Stomp
import ru.ralrovik.dchat.internal.utils.ws.StompStateListener
import ru.ralrovik.dchat.internal.utils.ws.Subscription
import ru.ralrovik.dchat.internal.utils.ws.UnknownStompException
import ru.ralrovik.dchat.utils.timer

/**
 * connected runs with this service as receiver each time a current client opens; its returned Job
 * is not kept. The three on-callbacks hand parsed incoming messages and confirmed outgoing ones to
 * the owner.
 */
class SocketService(
    val connected: SocketService.() -> Job,
    var token: String,
    val host: String,
    private val internetConnection: InternetConnection,
    private val onReceiveSurveyMessage: (SurveyResponse) -> Unit,
    private val onSendMessage: (OutMessage) -> Unit,
    private val onReceiveMessage: (ResultMessageCommon) -> Unit
) {
    companion object {
        private const val TAG = "SocketService"
        /**
         * Caps retries for errors other than unknown host or SSL: attempts run while
         * connectionRepeatCount is 0 through 4, so the fifth failed attempt ends in ERROR.
         */
        private const val MAX_RECONNECT_COUNT = 5
    }

    /**
     * Generation counter. Each client's callbacks capture the value set in init() and act only
     * while it still matches.
     */
    internal var instanceId = 0
    /**
     * Observers get only real changes, posted asynchronously, so this can lag behind syncedState.
     */
    val state = MutableLiveData<ConnectState>()
    /**
     * The state that the code itself checks, updated at once by setSyncedState.
     */
    internal var syncedState = ConnectState.WAIT
    var lastError: Exception? = null
    /**
     * Set to this in init(). The listener callbacks call reconnection and connected through it, so
     * it must be set before the client can call back.
     */
    internal var service: SocketService? = null
    private var client: Stomp? = null
    /**
     * Events waiting for a CONNECTED client. Adds and the drain in checkQueue lock on this list.
     */
    private val queueMessages = emptyList<OutMessage>().toMutableList()
    /**
     * Only one resend timer is kept: each send failure cancels the previous one before starting a
     * new one.
     */
    var resendTimer: Job? = null

    @Volatile
    private var connectionRepeatCount = 0

    /**
     * Through timer with a 1000 ms argument, it marks RECONNECTING, counts the attempt and calls
     * connect(). A thrown exception is only logged, so the state stays as set.
     */
    private fun automaticReconnection() {
        timer(GlobalScope, 1.toLong() * 1000) {
            try {
                setSyncedState(ConnectState.RECONNECTING)
                connectionRepeatCount += 1
                "Try connect number $connectionRepeatCount".DL()
                this@SocketService.connect()
            } catch (e: Exception) {
                "Re: ${e.message}".DL()
                e.stackTraceToString().DL()
            }
        }
    }

    /**
     * Opens a connection only when the device is ONLINE and a token is set. Otherwise it leaves
     * WAIT and returns without touching the counter.
     */
    private fun connect() {
        if (internetConnection.value != InternetConnectionState.ONLINE) {
            TAG.DL()
            setSyncedState(ConnectState.WAIT)
            return
        }
        TAG.DL()
        // Always builds a new client first, so reconnecting never reuses the old one and earlier
        // callbacks become stale.
        init()
        if (token.isEmpty()) {
            setSyncedState(ConnectState.WAIT)
            return
        }
        // init() has just set WAIT, so a retry posts RECONNECTING, then WAIT, then RECONNECTING
        // again.
        setSyncedState(
            if (connectionRepeatCount == 0) ConnectState.CONNECTING else ConnectState.RECONNECTING
        )
        TAG.DL()
        try {
            // A synchronous failure here ends in ERROR without any retry. Asynchronous failures
            // arrive through onError instead.
            client!!.connect(mapOf("channel" to "android", "dchat-version" to "4").toMutableMap())
        } catch (e: Exception) {
            lastError = e
            setSyncedState(ConnectState.ERROR)
        }
    }

    /**
     * With reSendOnError false, the event is dropped instead of queued, and a successful send does
     * not drain the queue.
     */
    private fun sendEvent(outMessage: OutMessage, reSendOnError: Boolean = true) {
        TAG.DL("Sending event syncedState = $syncedState client = $client")
        if (syncedState != ConnectState.CONNECTED || client == null) {
            if (reSendOnError) {
                "No stable connection state = $syncedState. Put not sent event to queue".DL()
                // Nothing is sent from the queue at this point. It waits for a later successful
                // send, a resend timer or an outside checkQueue call.
                synchronized(queueMessages) { queueMessages.add(outMessage) }
            } else {
                "No stable connection state = $syncedState. Skip not sent event because reSendOnError = false".DL()
            }
            return
        }
        client?.send(
            "/app/events/push",
            null,
            Gson().toJson(outMessage),
            object : ResultListener {
                override fun onSuccess() {
                    TAG.DL()
                    onSendMessage(outMessage)
                    // A working send shows the link is usable, so queued events follow it.
                    if (reSendOnError) checkQueue()
                }

                override fun onError(er: Exception) {
                    TAG.DL("Can not send event >> $er")
                    if (reSendOnError) {
                        TAG.DL()
                        synchronized(queueMessages) { queueMessages.add(outMessage) }
                        resendTimer?.cancel()
                        // The failed event is queued, and checkQueue runs through timer with a
                        // 2000 ms argument.
                        resendTimer = timer(GlobalScope, 1.toLong() * 2000) {
                            checkQueue()
                        }
                    }
                }
            }
        )
    }

    /**
     * syncedState is always assigned, but LiveData gets a post only when the value differs.
     * Example: WAIT to WAIT posts nothing.
     */
    private fun setSyncedState(newValue: ConnectState) {
        TAG.DL("Change state value old = $syncedState new = $newValue")
        if (syncedState != newValue) {
            state.postValue(newValue)
        }
        syncedState = newValue
    }

    private fun subscribeToIncomeEvents() {
        client?.subscribe(Subscription("/user/topic/events/", object : ListenerSubscription {
            override fun onMessage(headers: Map<String, String>?, body: String) {
                "onMessage $body".DL()
                // Every event body is parsed twice, as a ResultMessage and as a WidgetMessage, so
                // onReceiveMessage is called twice per frame.
                val resultMessage = Gson().fromJson(body, ResultMessage::class.java)
                onReceiveMessage(resultMessage)
                val widgetMessage = Gson().fromJson(body, WidgetMessage::class.java)
                onReceiveMessage(widgetMessage)
            }
        }))
        client?.subscribe(Subscription("/user/topic/config/", object : ListenerSubscription {
            override fun onMessage(headers: Map<String, String>?, body: String) {
                "onMessage config $body".DL()
                val tmpMessage = Gson().fromJson(body, ConfigMessage::class.java)
                tmpMessage.toString().DL()
                onReceiveMessage(tmpMessage)
            }
        }))

        client?.subscribe(Subscription("/user/topic/survey", object : ListenerSubscription {
            override fun onMessage(headers: Map<String, String>?, body: String) {
                "onMessage survey $body".DL()
                val tmpMessage = Gson().fromJson(body, SurveyMessageWS::class.java)
                // Survey frames without a result, or whose result maps to null, are dropped
                // silently.
                tmpMessage.result?.toSurveyResponse()?.let {
                    it.toString().DL()
                    onReceiveSurveyMessage(it)
                }
            }
        }))
    }

    /**
     * The empty check reads the size without the lock. Only the snapshot-and-clear runs under it.
     */
    fun checkQueue() {
        TAG.DL("Queue size ${queueMessages.size} isConnected: ${client?.isConnected()}")
        if (queueMessages.size == 0) {
            return
        }
        val messages = synchronized(queueMessages) {
            queueMessages.toMutableList().also { queueMessages.clear() }
        }
        // Each replayed event goes through sendEvent again. Example: with three queued and no
        // connection, all three are put straight back in the queue.
        messages.forEach { sendEvent(it) }
    }

    /**
     * Bumping instanceId after the disconnect makes the old client's later onClosed a no-op, so
     * the state stays CLOSE.
     */
    fun close() {
        TAG.DL()
        client?.disconnect()
        client = null
        setSyncedState(ConnectState.CLOSE)
        instanceId += 1
    }

    fun init() {
        HandroidLoggerAdapter.DEBUG = true
        HandroidLoggerAdapter.ANDROID_API_LEVEL = Build.VERSION.SDK_INT
        HandroidLoggerAdapter.APP_NAME = "ru.ralrovik.dchat"

        // Pre-increment: this client's callbacks compare against the new value.
        val currInstanceId = ++instanceId

        "Connecting ws... url = wss:/$host/api/customer/dchat/v1/ws/websocket".DL()
        service = this
        // The previous client is disconnected before it is replaced. Its callbacks are already
        // stale because of the increment above.
        client?.disconnect()
        setSyncedState(ConnectState.WAIT)
        lastError = null
        // With no token, no new client is built or subscribed, and connect() stops at its own
        // token check.
        if (token.isEmpty()) return
        client =
            Stomp(
                "wss://$host/api/customer/dchat/v1/ws/websocket",
                token,
                mapOf(
                    "Authorization" to "Bearer $token",
                    "User-agent" to "DChat-Android/4.0(4) (Pixel 4; " +
                            "Android/${Build.VERSION.RELEASE}; ${Locale.getDefault()};)"
                ).toMutableMap(),
                object : StompStateListener {
                    // Callbacks from a client that has since been replaced are ignored
                    override fun onClosed(code: Int, reason: String, remote: Boolean) {
                        if (currInstanceId != instanceId) {
                            "Ignore this instance. CLOSED state: $syncedState reason: $reason"
                                .DL()
                            return
                        }
                        "CLOSED state: $syncedState reason: $reason".DL()
                        // Branch order matters. Reason text is checked before the close code, so
                        // code 1000 with reason "401 Unauthorized" still gives
                        // UnauthorizedException.
                        when {
                            reason.contains(
                                other = "400 Bad Request",
                                ignoreCase = true
                            ) -> {
                                lastError = ExpiredTokenException()
                                setSyncedState(ConnectState.ERROR)
                            }
                            reason.contains(
                                other = "401 Unauthorized",
                                ignoreCase = true
                            ) -> {
                                lastError = UnauthorizedException()
                                setSyncedState(ConnectState.ERROR)
                            }
                            code != 1000 -> {
                                lastError = UnknownStompException()
                                setSyncedState(ConnectState.ERROR)
                            }
                            syncedState != ConnectState.ERROR -> setSyncedState(ConnectState.CLOSE)
                        }
                        // Whatever the cause, the closed client is released and the state ends as
                        // CLOSE unless an error was reported; lastError keeps the cause set above.
                        client = null
                        if (syncedState != ConnectState.ERROR) setSyncedState(ConnectState.CLOSE)
                    }

                    override fun onError(ex: Exception, frame: Frame?) {
                        if (currInstanceId != instanceId) {
                            TAG.DL()
                            return
                        }
                        // Host or SSL failures retry only while online and restart the counter
                        // each time, so they never reach MAX_RECONNECT_COUNT. Offline, the state
                        // is left as it was.
                        if (ex is UnknownHostException ||
                            ex is SSLException
                        ) {
                            TAG.DL()
                            if (internetConnection.value == InternetConnectionState.ONLINE) {
                                connectionRepeatCount = 0
                                service!!.automaticReconnection()
                            }
                            return
                        }
                        // connectionRepeatCount is raised only inside the timer block of
                        // automaticReconnection, not here.
                        if (connectionRepeatCount < MAX_RECONNECT_COUNT) {
                            service!!.automaticReconnection()
                        } else {
                            TAG.DL()
                            lastError = ex
                            setSyncedState(ConnectState.ERROR)
                        }
                    }

                    override fun onOpened() {
                        if (currInstanceId != instanceId) {
                            TAG.DL()
                            return
                        }
                        TAG.DL()
                        connectionRepeatCount = 0
                        setSyncedState(ConnectState.CONNECTED)
                        // Runs the owner's connected hook, which can, for example, flush or send
                        // events now that sendEvent accepts them.
                        connected(service!!)
                    }
                }
            )
        // Subscriptions are registered on the new client before connect() calls its connect.
        subscribeToIncomeEvents()
    }

    /**
     * connectionRepeatCount is not reset here, so the state is CONNECTING only if no retry is
     * pending.
     */
    fun reconnect() {
        connect()
    }

    /**
     * Typing status is sent without retry: it is dropped when there is no connection or when the
     * send fails.
     */
    fun sendCompose(compose: String) {
        sendEvent(
            OutMessage(
                SocketMessage(
                    SendContentItem(status = compose),
                    null,
                    "CLIENT",
                    "PRINTING_STATUS",
                    null
                )
            ),
            reSendOnError = false
        )
    }

    /**
     * The DELIVERED receipt uses the EVENT_STATUS type and carries the message id in the second
     * SocketMessage slot.
     */
    fun sendDelivered(messageId: String?) {
        sendEvent(
            OutMessage(
                SocketMessage(
                    SendContentItem(status = "DELIVERED"),
                    messageId,
                    "CLIENT",
                    "EVENT_STATUS",
                    null
                )
            )
        )
    }

    /**
     * A call with only id and message resolves to this overload, because Kotlin prefers the
     * candidate that needs no default arguments.
     */
    fun sendMessage(id: UUID, message: String) {
        sendEvent(
            OutMessage(
                SocketMessage(
                    SendContentItem(
                        status = "SENDING",
                        body = message,
                        sendingId = id.toString()
                    ),
                    null,
                    "CLIENT",
                    "MESSAGE_TEXT",
                    "android"
                )
            )
        )
    }

    /**
     * Unlike the other text sends, the third SocketMessage argument is null here rather than
     * "CLIENT".
     */
    fun sendMessage(
        id: UUID,
        message: String,
        attaches: List<AttachmentItem>? = listOf()
    ) {
        "sendMessage: $message".DL()
        sendEvent(
            OutMessage(
                SocketMessage(
                    SendContentItem(
                        status = "SENDING",
                        body = message,
                        sendingId = id.toString(),
                        attachments = attaches
                    ),
                    null,
                    null,
                    "MESSAGE_TEXT",
                    "android"
                )
            )
        )
    }

    /**
     * The button's value is sent as the body and its label alongside it.
     */
    fun sendMessageButton(id: UUID, button: ButtonItem) {
        sendEvent(
            OutMessage(
                SocketMessage(
                    SendContentItem(
                        status = "SENDING",
                        body = button.value,
                        label = button.label,
                        sendingId = id.toString()
                    ),
                    null,
                    "CLIENT",
                    "MESSAGE_TEXT",
                    "android"
                )
            )
        )
    }

    /**
     * READ status with no message id in the second slot. The overload below passes one.
     */
    fun sendRead() {
        sendEvent(
            OutMessage(
                SocketMessage(
                    SendContentItem(
                        status = "READ"
                    ),
                    null,
                    "CLIENT",
                    "EVENT_STATUS",
                    null
                )
            )
        )
    }

    fun sendRead(messageId: String?) {
        sendEvent(
            OutMessage(
                SocketMessage(
                    SendContentItem(
                        status = "READ"
                    ),
                    messageId,
                    "CLIENT",
                    "EVENT_STATUS",
                    null
                )
            )
        )
    }

    fun sendWidget(id: UUID, widgetResponse: WidgetResponse) {
        val outMessage = OutMessage(
            SocketMessage(
                SendContentItem(
                    status = "SENDING", body = widgetResponse.getMessage(),
                    sendingId = id.toString(),
                    widget = widgetResponse.getStruct().toString(),
                    intent = widgetResponse.intent,
                    objectId = widgetResponse.objectId
                ),
                null,
                "CLIENT",
                "MESSAGE_TEXT",
                "android"
            )
        )
        // Only the widget item is logged. The sent event carries the struct's toString() and the
        // message text.
        TAG.DL("Sending widget: ${Gson().toJson(widgetResponse.getItem())}")
        sendEvent(outMessage)
    }

    /**
     * WAIT is the idle state before a connect attempt. CLOSE follows a close() call or a connection
     * closed without error. ERROR comes with lastError set.
     */
    enum class ConnectState {
        WAIT,
        /**
         * CONNECTING is chosen when connectionRepeatCount is 0, RECONNECTING otherwise.
         */
        CONNECTING,
        /**
         * Set only by a current client's onOpened. It is the only state in which sendEvent sends
         * instead of queuing.
         */
        CONNECTED,
        RECONNECTING,
        CLOSE,
        ERROR
    }
}

/**
 * Debug line of the socket: the receiver is the tag when a message is given, else the message.
 */
private fun String.DL(message: String? = null) {
    // Example: TAG.DL("x") logs "x" under the tag TAG, while "x".DL() logs "x" under the tag
    // "SocketService".
    Log.d(if (message == null) "SocketService" else this, message ?: this)
}
