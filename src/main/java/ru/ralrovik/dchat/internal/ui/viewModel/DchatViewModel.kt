/*
 * Runs one chat session. It owns a local history database, a REST client for history pages and
 * surveys, and a socket client for live messages, and exposes their state to the UI as LiveData.
 * Incoming socket messages go through parseMessage, which sorts them by type into LiveData updates
 * or history writes, then may raise a push and send a delivery confirmation. Outgoing text, button
 * and widget actions are first written to history with a fresh UUID and then sent over the socket
 * under that same id. Everything is built in init, and replaceToken rebuilds the network clients
 * with a new token.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import android.app.Application
import android.support.annotation.LoggingProperties
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.ralrovik.dchat.internal.database.HistoryDatabase
import ru.ralrovik.dchat.internal.database.dao.MessagesDao
import ru.ralrovik.dchat.internal.database.dao.StorageDao
import ru.ralrovik.dchat.internal.models.AttachmentItem
import ru.ralrovik.dchat.internal.models.ButtonItem
import ru.ralrovik.dchat.internal.models.ConfigMessage
import ru.ralrovik.dchat.internal.models.MessageItem
import ru.ralrovik.dchat.internal.models.ResponseToSurveyRequest
import ru.ralrovik.dchat.internal.models.ResultMessage
import ru.ralrovik.dchat.internal.models.ResultMessageCommon
import ru.ralrovik.dchat.internal.models.WidgetMessage
import ru.ralrovik.dchat.internal.models.Widgets.WidgetResponse
import ru.ralrovik.dchat.internal.models.survey.SurveyResponse
import ru.ralrovik.dchat.internal.models.ui.Attachment
import ru.ralrovik.dchat.internal.networking.RestService
import ru.ralrovik.dchat.internal.networking.SocketService
import ru.ralrovik.dchat.internal.repos.History
import ru.ralrovik.dchat.internal.utils.ChatPreferences
import ru.ralrovik.dchat.internal.utils.InternetConnection
import ru.ralrovik.dchat.internal.utils.toDate
import java.util.UUID

/**
 * A null token is passed to both network clients as an empty string. onPush receives a short text
 * and is called only while setIsActivityBackgrounded(true) is in effect.
 */
class DchatViewModel(
    application: Application,
    var token: String? = null,
    val host: String,
    val onPush: (String) -> Unit
) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "DchatViewModel"
    }

    private val app = application

    var tokenIsBroken = false
    private var dateTimeOffsetInMilliseconds: Long = 0

    /**
     * Lock for requestAdditionalHistory. It is set there and cleared by the REST onFailed and
     * onSurveyFailed callbacks, or when no stored message exists to use as a cursor.
     */
    var blockAdditonalRequest = false

    /**
     * Read by backgroundPush and backgroundPushSurvey, so pushes fire only while the screen is
     * reported as backgrounded.
     */
    private var isActivityBackgrounded = false

    var internetConnection: InternetConnection = InternetConnection(application)

    /**
     * These are declared lateinit but are all assigned in init. historyState and the two pending
     * states are assigned twice, and their final objects come from history and restClient.
     */
    lateinit var historyState: MutableLiveData<History.HistoryState>
    lateinit var historyPendingState: MutableLiveData<RestService.HistoryPendingState>
    lateinit var historyPendingPoolState: MutableLiveData<RestService.HistoryPendingState>
    lateinit var isForceAllowUploadAttach: MutableLiveData<Boolean>
    val textNotEmpty: MutableLiveData<Boolean>
    lateinit var isTyping: MutableLiveData<Boolean>
    lateinit var inputBlocked: MutableLiveData<Boolean>
    lateinit var commonLastError: MutableLiveData<String>

    lateinit var activeChatObject: MutableLiveData<ResultMessage.Result?>
    lateinit var widgetChatObject: MutableLiveData<WidgetMessage.Result?>
    lateinit var surveyChatObject: MutableLiveData<SurveyResponse?>

    lateinit var database: HistoryDatabase
    lateinit var history: History

    lateinit var messagesList: LiveData<List<MessageItem>>
    lateinit var unreadMessagesCount: LiveData<Int>
    lateinit var storage: StorageDao
    lateinit var messages: MessagesDao
    lateinit var restClient: RestService
    lateinit var wsClient: SocketService

    lateinit var uploadingAttachmentsManager: UploadManager
    lateinit var downloadAttachmentsManager: DownloadManager

    lateinit var socketConnectionState: LiveData<SocketService.ConnectState>

    /**
     * Order matters here: the LiveData objects and the database must exist before the clients are
     * built, because the client callbacks write to them once messages arrive.
     */
    init {
        historyState = MutableLiveData()
        historyPendingState = MutableLiveData()
        historyPendingPoolState = MutableLiveData()
        isForceAllowUploadAttach = MutableLiveData()
        textNotEmpty = MutableLiveData()
        isTyping = MutableLiveData()
        inputBlocked = MutableLiveData()
        commonLastError = MutableLiveData()
        activeChatObject = MutableLiveData()
        widgetChatObject = MutableLiveData()
        surveyChatObject = MutableLiveData()

        LoggingProperties.DisableLogging()

        database = HistoryDatabase.create(application)
        history = History(database)

        messagesList = database.messagesDao().getMessagesList()
        // If building the unread-count query throws, a fixed LiveData holding 0 is used, so
        // observers still get a value.
        unreadMessagesCount = try {
            database.messagesDao().getCountStatusUnread()
        } catch (ex: Exception) {
            ex.stackTraceToString()
            LoggingProperties.DisableLogging()
            MutableLiveData(0)
        }
        storage = database.storageDao()
        messages = database.messagesDao()

        // Failure callbacks only release the additional-history lock. Each history page is handed
        // to processHistoryList on the IO dispatcher, together with the tag used in the request,
        // such as "additional".
        restClient = RestService(
            token = this.token ?: "",
            host = host,
            internetConnection = this.internetConnection,
            onSurveyFailed = { blockAdditonalRequest = false },
            onSurvey = { parseSurveyMessage(it) },
            onSurveyClose = {},
            onSurveyAnswer = {},
            onFailed = { _, _ -> blockAdditonalRequest = false },
            onHistory = { list, tag ->
                LoggingProperties.DisableLogging()

                viewModelScope.launch(Dispatchers.IO) {
                    processHistoryList(list, tag, this@DchatViewModel)
                }
            }
        )
        // Each time the socket connects, the pending history requests are refreshed on IO. The
        // check in onSendMessage only passes messages whose params.type string matches the text or
        // buttons type name.
        wsClient = SocketService(
            connected = {
                LoggingProperties.DisableLogging()

                viewModelScope.launch(Dispatchers.IO) {
                    refreshHistoryRequests(this@DchatViewModel)
                }
            },
            token = token ?: "",
            host = host,
            internetConnection = this.internetConnection,
            onReceiveSurveyMessage = { parseSurveyMessage(it) },
            onSendMessage = { outMessage ->
                // Only text and button messages are handled here
                val type = outMessage.params?.type
                if (type == MessageItem.Type.MESSAGE_TEXT.toString() || type == MessageItem.Type.BUTTONS.toString()) {
                    viewModelScope.launch(Dispatchers.IO) {
                        updateItemStatusToSending(outMessage, this@DchatViewModel)
                    }
                }
            },
            onReceiveMessage = { parseMessage(it) }
        )
        // UploadManager takes restClient, so it has to be created after restClient.
        uploadingAttachmentsManager = UploadManager(application, restClient)
        downloadAttachmentsManager = DownloadManager(application)

        socketConnectionState = wsClient.state

        // These lines replace the LiveData created at the top of init with the ones owned by
        // restClient and history. An observer attached to the earlier objects would never see
        // updates.
        historyPendingState = restClient.pendingState
        historyPendingPoolState = restClient.pendingPoolState
        historyState = history.state

        isForceAllowUploadAttach.postValue(false)
        textNotEmpty.postValue(false)
        // Clears any upload entries left in the manager so a new session starts with none.
        uploadingAttachmentsManager.removeAll()
    }

    /**
     * A push is made only when the message has a push description and the activity is
     * backgrounded. Otherwise the message is silently skipped.
     */
    private fun backgroundPush(message: ResultMessageCommon) {
        message.pushDescription()?.let { description ->
            LoggingProperties.DisableLogging()
            if (isActivityBackgrounded) {
                LoggingProperties.DisableLogging()
                onPush(description)
            }
        }
    }

    fun backgroundPushSurvey() {
        LoggingProperties.DisableLogging()
        if (isActivityBackgrounded) {
            LoggingProperties.DisableLogging()
            onPush("[Пройдите опрос]")
        }
    }

    /**
     * Delivery is acknowledged only for buttons, text and widget messages, using the message's
     * eventId. result is non-null here, because type was read through it.
     */
    private fun confirmDelivering(message: ResultMessageCommon) {
        val type = message.result?.type
        if (type == MessageItem.Type.BUTTONS || type == MessageItem.Type.MESSAGE_TEXT || type == MessageItem.Type.WIDGET) {
            wsClient.sendDelivered(message.result!!.eventId)
        }
    }

    /**
     * After init, wsClient is always initialized, so the old socket is closed before the new token
     * is applied. Both clients then re-init, and the socket reconnects.
     */
    private fun initServices() {
        if (::wsClient.isInitialized) wsClient.close()

        restClient.token = token ?: ""
        restClient.init()

        wsClient.token = token ?: ""
        wsClient.init()
        wsClient.reconnect()
    }

    /**
     * Sorts an incoming message by type. If a type arrives with an unexpected message class, the
     * branch returns early, which also skips the push and the delivery confirmation at the end.
     * Unknown types reach both.
     */
    private fun parseMessage(message: ResultMessageCommon) {
        when (message.result?.type) {

            MessageItem.Type.CONFIG -> {
                if (message !is ConfigMessage) return

                LoggingProperties.DisableLogging()
                isForceAllowUploadAttach.postValue(message.result?.content?.allowAttach)
            }

            // A secret in the widget content is passed to ChatPreferences before the widget is
            // handled in a coroutine.
            MessageItem.Type.WIDGET -> {
                if (message !is WidgetMessage) return

                message.result?.content?.let { content ->
                    content.secret?.let { ChatPreferences.updateSecretIfNeeded(it) }
                }

                val widget = message.result?.widget
                viewModelScope.launch {
                    handleWidgetMessage(widget, message)
                }
            }

            MessageItem.Type.MESSAGE_TEXT -> {
                if (message !is ResultMessage) return
                viewModelScope.launch {
                    logAndAddMessage(message, this@DchatViewModel)
                }
            }

            MessageItem.Type.BUTTONS -> {
                if (message !is ResultMessage) return
                viewModelScope.launch {
                    addButtonMessageAfterDelay(message, this@DchatViewModel)
                }
                // inputBlocked becomes true only when the content flag is exactly true. A null or
                // false flag posts false.
                inputBlocked.postValue(message.result!!.content.inputBlocked == true)
            }

            MessageItem.Type.PRINTING_STATUS -> {
                if (message !is ResultMessage) return
                // The match ignores case, so "COMPOSING" or "Composing" sets typing to true. Any
                // other status, such as "PAUSED", sets it to false.
                isTyping.postValue(message.result!!.content.status.equals("composing", true))
            }

            MessageItem.Type.EVENT_STATUS -> {
                if (message !is ResultMessage) return
                message.result.toString()
                LoggingProperties.DisableLogging()
                viewModelScope.launch {
                    updateDeliveredStatus(message)
                }
            }

            else -> {}
        }

        backgroundPush(message)

        confirmDelivering(message)
    }

    private fun parseSurveyMessage(message: SurveyResponse) {
        viewModelScope.launch {
            handleSurveyMessage(message)
        }
    }

    /**
     * Calls onCleared directly, which closes the socket and the database outside the normal
     * ViewModel lifecycle.
     */
    fun clean() {
        LoggingProperties.DisableLogging()
        onCleared()
    }

    /**
     * widgetChatObject.value is read before the null is posted, so the widget's current body is
     * still saved to history as its message text.
     */
    fun clearActiveChatObject() {
        activeChatObject.postValue(null)
        widgetChatObject.value?.let {
            viewModelScope.launch {
                history.updateWidgetMessageText(
                    id = it.content.messageId,
                    newText = it.content.body
                )
            }
        }
        widgetChatObject.postValue(null)
    }

    fun clearSurveyObject() {
        surveyChatObject.postValue(null)
    }

    /**
     * A null button sends nothing, but input is still unblocked. The button label is stored under
     * the same eventId that the socket sends.
     */
    fun clickButton(button: ButtonItem?) {
        button?.let {
            val eventId = UUID.randomUUID()
            viewModelScope.launch {
                history.addMessageToHistory(eventId.toString(), button.label.toString())
                wsClient.sendMessageButton(eventId, button)
            }
        }
        inputBlocked.postValue(false)
    }

    fun deleteWidgetWithId(id: String) {
        viewModelScope.launch {
            history.deleteWidgetMessage(id)
        }
    }

    /**
     * Clears every table on IO. Any exception from the clear is caught and ignored.
     */
    fun drop() {
        viewModelScope.launch(Dispatchers.IO) {
            LoggingProperties.DisableLogging()
            try {
                database.clearAllTables()
            } catch (ex: Exception) {
                LoggingProperties.DisableLogging()
            }
        }
    }

    /**
     * Returns null until restClient is assigned.
     */
    fun getRestLastError(): Exception? {
        return if (::restClient.isInitialized) {
            restClient.lastErrorResponse
        } else null
    }

    /**
     * Returns null until wsClient is assigned.
     */
    fun getSocketLastError(): Exception? {
        return if (::wsClient.isInitialized) {
            wsClient.lastError
        } else null
    }

    /**
     * The database is closed only if it was assigned, but wsClient.close() has no such check.
     */
    override fun onCleared() {
        LoggingProperties.DisableLogging()
        super.onCleared()
        wsClient.close()
        if (::database.isInitialized) database.close()
    }

    fun reconnectWS() {
        wsClient.reconnect()
    }

    fun replaceToken(newToken: String) {
        LoggingProperties.DisableLogging()
        this.token = newToken
        initServices()
    }

    /**
     * Returns at once when history has reached END or a request is already in flight. The lock is
     * taken before the coroutine starts, so a second call on the same thread returns early.
     */
    fun requestAdditionalHistory() {
        LoggingProperties.DisableLogging()
        if (historyState.value == History.HistoryState.END) return
        if (blockAdditonalRequest) {
            LoggingProperties.DisableLogging()
            return
        }
        blockAdditonalRequest = true
        viewModelScope.launch(Dispatchers.IO) {
            // With no stored message the lock is released and nothing is requested. The oldest
            // stored message's dateTime is the cursor for the "additional" page.
            val lastMessage = database.messagesDao().getLastMessage() ?: run {
                blockAdditonalRequest = false
                return@launch
            }
            val dateTime = lastMessage.dateTime.toDate()
            // The "additional" tag comes back in onHistory, together with the page that was
            // loaded.
            restClient.historyRequest("additional", dateTime)
        }
    }

    fun resetHistoryPendingState() {
        LoggingProperties.DisableLogging()
        restClient.resetPendingState()
    }

    fun sendCompose(action: Boolean) {
        // true sends "COMPOSING" and false sends "PAUSED".
        wsClient.sendCompose(if (action) "COMPOSING" else "PAUSED")
    }

    /**
     * A null attachment list becomes an empty list. Each attachment's url fills both urlPreview
     * and url.
     */
    fun sendMessage(textMessage: String, attaches: List<Attachment>?) {
        val eventId = UUID.randomUUID()
        val attachesConvert = attaches?.map {
            AttachmentItem(
                attachId = it.id,
                urlPreview = it.url,
                url = it.url,
                name = it.name,
                size = it.size,
                type = it.type,
                extension = it.extension,
                width = it.width,
                height = it.height
            )
        } ?: emptyList()

        attachesConvert.toString()
        LoggingProperties.DisableLogging()

        viewModelScope.launch {
            history.addMessageToHistory(eventId.toString(), textMessage, attachesConvert)
            wsClient.sendMessage(eventId, textMessage, attachesConvert)
        }
    }

    fun sendSurveyAnswer(surveyRequest: ResponseToSurveyRequest) {
        surveyRequest.toString()
        LoggingProperties.DisableLogging()
        viewModelScope.launch {
            restClient.responseToSurvey(surveyRequest)
        }
    }

    fun sendSurveyClose(surveyRequest: SurveyResponse) {
        surveyRequest.toString()
        LoggingProperties.DisableLogging()
        viewModelScope.launch {
            // Both sessionId and contactId must be non-null, or the !! throws inside the
            // coroutine.
            restClient.closeSurvey(surveyRequest.sessionId!!, surveyRequest.contactId!!, 5)
        }
    }

    fun  sendWidgetResponse(widgetResponse: WidgetResponse) {
        // An empty widget response is dropped before any history write or send.
        if (widgetResponse.isEmpty()) return

        val eventId = UUID.randomUUID()
        viewModelScope.launch {
            history.addMessageToHistory(eventId.toString(), widgetResponse.getMessage())
            wsClient.sendWidget(eventId, widgetResponse)
        }
    }

    fun setIsActivityBackgrounded(isBackgrounded: Boolean) {
        LoggingProperties.DisableLogging()
        isActivityBackgrounded = isBackgrounded
    }

    fun setTextNotEmpty(notEmpty: Boolean) {
        textNotEmpty.postValue(notEmpty)
    }

    /**
     * The local read status is updated first, then the socket is told. A null message passes a
     * null eventId to sendRead.
     */
    fun updateReadStatus(message: MessageItem?) {
        viewModelScope.launch {
            history.updateReadStatusForMessage(message)
            wsClient.sendRead(message?.eventId)
        }
    }

    /**
     * Marks all stored messages read, then calls sendRead with no eventId.
     */
    fun updateReadStatusForAllMessages() {
        viewModelScope.launch {
            history.updateReadStatusForAllMessages()
            wsClient.sendRead()
        }
    }
}
