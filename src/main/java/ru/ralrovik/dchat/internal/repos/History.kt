/*
 * Keeps the local chat history in the messages table in step with the chat. It turns client sends,
 * service messages, button and widget events, and history batches into MessageItem rows saved
 * through messagesDao. Each service message resets the gap between the server clock and the device
 * clock, and that gap stamps the next client messages. Delivery-status updates go through one
 * Mutex so that each lookup and write pair stays whole. `state` tells observers whether history is
 * waiting, loaded, complete or empty.
 */
package ru.ralrovik.dchat.internal.repos

import android.support.annotation.LoggingProperties
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.ralrovik.dchat.internal.database.HistoryDatabase
import ru.ralrovik.dchat.internal.models.AttachmentItem
import ru.ralrovik.dchat.internal.models.ButtonItem
import ru.ralrovik.dchat.internal.models.HistoryResponse
import ru.ralrovik.dchat.internal.models.MessageItem
import ru.ralrovik.dchat.internal.models.ResultMessage
import ru.ralrovik.dchat.internal.models.Sender
import ru.ralrovik.dchat.internal.models.WidgetMessage
import ru.ralrovik.dchat.internal.utils.toDate
import ru.ralrovik.dchat.internal.utils.toServerFormat
import java.util.Date

/**
 * Every call goes to the DAO each time through database.messagesDao(). The only state kept in
 * memory is syncedState, the clock gap and the mutex.
 */
class History(val database: HistoryDatabase) {

    /**
     * WAIT holds until the first save or mark. END is set only by markHistoryIsEnd, and the add
     * methods skip DONE once END is set. EMPTY means no rows are stored.
     */
    enum class HistoryState { WAIT, END, EMPTY, DONE }

    companion object {
        private const val TAG = "History"
    }

    /**
     * This value is updated through postValue, so it reaches observers later. syncedState holds
     * the latest value at once, so the change checks in this class never read a stale value.
     */
    val state = MutableLiveData(HistoryState.WAIT)
    private var syncedState = HistoryState.WAIT
    /**
     * This is the server time minus the device time, taken from the last server message. For
     * example, server 12:00:05 and device 12:00:00 give 5000, so client messages get stamped five
     * seconds ahead. The value stays 0 until a server message comes in.
     */
    private var dateTimeOffsetInMilliseconds = 0L

    private fun getDateWithServerOffset(): Date = Date(Date().time + dateTimeOffsetInMilliseconds)

    /**
     * Установка состояний истории
     *
     * @param newValue Значение
     */
    private fun setSyncedState(newValue: HistoryState) {
        LoggingProperties.DisableLogging()
        // Enum constants are singletons, so checking identity works like checking equality. A
        // value is posted only when it changes, so observers get no repeats.
        if (syncedState !== newValue)
            state.postValue(newValue)
        syncedState = newValue
    }

    /**
     * Добавление сообщения клиента в БД
     *
     * @param content   Сообщение клиента
     * @param id        Сиид
     */
    suspend fun addMessageToHistory(id: String, content: String, attaches: List<AttachmentItem> = emptyList()) {
        // This row is read before the new message is saved, so it is the row that came before the
        // reply.
        val last = database.messagesDao().getFirstMessage()

        LoggingProperties.DisableLogging()
        // The row starts with eventId equal to sendingId and status QUEUE_SENDING.
        // updateItemEventIdAndStatusAndTimeBySendingId later swaps in the server eventId, status
        // and time.
        val item = MessageItem(
                sendingId = id,
                eventId = id,
                textMessage = content,
                author = "Вы",
                dateTime = getDateWithServerOffset().toServerFormat(),
                deliveryStatus = "QUEUE_SENDING",
                sender = Sender.CLIENT,
                attachments = attaches
        )
        // A buttons row that the client has answered is stored as plain text from now on.
        if (last != null && last.type == MessageItem.Type.BUTTONS)
            last.type = MessageItem.Type.MESSAGE_TEXT
        // For any row that is not a buttons row, this update writes the same values back.
        last?.copy()
                ?.let {
                    database.messagesDao().update(it)
                }
        database.messagesDao().saveMessage(item)
        // Once END is set, adding a message does not reset it to DONE.
        if (syncedState !== HistoryState.END)
            setSyncedState(HistoryState.DONE)
    }


    /**
     * Добавление сообщения клиента в БД
     *
     * @param content   Сообщение клиента
     * @param id        Сиид
     */
    suspend fun addMessageToHistory(id: String, content: String) {
        // A call with exactly id and content picks this overload over the one above, because
        // Kotlin prefers the candidate that needs no default arguments. The only difference is
        // that no attachments are passed.
        val last = database.messagesDao().getFirstMessage()

        val item = MessageItem(
                sendingId = id,
                eventId = id,
                textMessage = content,
                author = "Вы",
                dateTime = getDateWithServerOffset().toServerFormat(),
                deliveryStatus = "QUEUE_SENDING",
                sender = Sender.CLIENT,
        )

        if (last != null && last.type == MessageItem.Type.BUTTONS)
            last.type = MessageItem.Type.MESSAGE_TEXT
        last?.copy()
                ?.let {
                    database.messagesDao().update(it)
                }
        database.messagesDao().saveMessage(item)
        if (syncedState !== HistoryState.END)
            setSyncedState(HistoryState.DONE)
    }

    /**
     * Добавление сообщения сервиса в БД
     *
     * @param rawMessage Полученное сообщение
     */
    suspend fun addMessageToHistory(rawMessage: ResultMessage?) {
        // A null message or a null result returns without touching the database or the clock gap.
        if (rawMessage == null) return
        val result = rawMessage.result ?: return
        val last = database.messagesDao().getFirstMessage()
        // The gap is worked out before any row is built, so a client message sent right after this
        // is stamped with the new gap.
        dateTimeOffsetInMilliseconds = result.timestamp.toDate().time - Date().time

        val item = MessageItem(
                eventId = result.content.messageId,
                textMessage = result.content.body,
                author = if (result.sender == Sender.CLIENT) "Вы" else result.nickname,
                dateTime = result.timestamp,
                deliveryStatus = result.content.status ?: "DELIVERED",
                sender = result.sender,
                attachments = result.content.attachments
        )

        // Here the new row is saved before the earlier row is written back. The earlier row is an
        // unchanged copy, so its stored values stay the same.
        database.messagesDao().saveMessage(item)
        LoggingProperties.DisableLogging()
        last?.copy()
                ?.let {
                    database.messagesDao().update(it)
                }

        if (syncedState !== HistoryState.END)
            setSyncedState(HistoryState.DONE)
    }


    /**
     * Добавление сообщения с кнопками
     *
     * @param rawMessage Полученное сообщение
     */
    suspend fun addMessageWithButtonToHistory(rawMessage: ResultMessage?) {
        if (rawMessage == null) return
        val result = rawMessage.result ?: return
        val last = database.messagesDao().getFirstMessage()
        dateTimeOffsetInMilliseconds = result.timestamp.toDate().time - Date().time

        val item = MessageItem(
            eventId = result.content.messageId,
            textMessage = result.content.body,
            author = if (result.sender == Sender.CLIENT) "Вы" else result.nickname,
            dateTime = result.timestamp,
            deliveryStatus = result.content.status ?: "DELIVERED",
            type = rawMessage.result?.type ?: MessageItem.Type.BUTTONS,
            sender = result.sender,
            buttonLabel = result.content.buttonLabel,
            variant = result.content.variant,
            buttons = result.content.buttons,
        )

        last?.copy()
            ?.let {
                database.messagesDao().update(it)
            }

        database.messagesDao().saveMessage(item)

        LoggingProperties.DisableLogging()

        if (syncedState !== HistoryState.END)
            setSyncedState(HistoryState.DONE)
    }

    /**
     * Добавить сообщение-событие
     *
     * @param widgetMessage Событие сервиса
     */
    suspend fun addWidgetMessageToHistory(widgetMessage: WidgetMessage?) {
        if (widgetMessage == null) return
        val result = widgetMessage.result ?: return
        val last = database.messagesDao().getFirstMessage()
        dateTimeOffsetInMilliseconds = result.timestamp.toDate().time - Date().time

        // A widget row always carries one fixed button. Its label also goes into buttonLabel, and
        // the row is marked DELIVERED with variant NORMAL.
        val buttons = listOf(ButtonItem("Заполнить форму", null))

        val item = MessageItem(
                eventId = result.content.messageId,
                textMessage = result.content.label,
                author = if (result.sender == Sender.CLIENT) "Вы" else result.nickname,
                dateTime = result.timestamp,
                deliveryStatus = "DELIVERED",
                variant = "NORMAL",
                type = widgetMessage.result?.type ?: MessageItem.Type.WIDGET,
                sender = result.sender,
                buttons = buttons,
                buttonLabel = "Заполнить форму",
        )

        last?.copy()
                ?.let {
                    database.messagesDao().update(it)
                }

        database.messagesDao().saveMessage(item)

        LoggingProperties.DisableLogging()

        if (syncedState !== HistoryState.END)
            setSyncedState(HistoryState.DONE)
    }

    /**
     * Обновление вида виджетного сообщения
     *
     * @param id Сиид сообщения опроса, ранее сохраннённого в БД
     * @param newText Новая тема опроса
     */
    suspend fun updateWidgetMessageText(id: String, newText: String) {
        // The row is found by eventId. If no row has that eventId, nothing happens.
        database.messagesDao().getMessageEvent(id)?.let { widget ->
            database.messagesDao().update(widget.copy(
                    textMessage = newText
            ))
        }
    }

    /**
     * Удаление виджета из БД
     *
     * @param id Сиид виджета
     */
    suspend fun deleteWidgetMessage(id: String) {
        database.messagesDao().deleteMessage(id)
    }


    /**
     * Добавление всех сообщений в БД
     *
     * @param listMsg   Полученные сообщения
     */
    suspend fun appendMessagesToDataBase(listMsg: List<HistoryResponse.MessageHistory>) {
        val dao = database.messagesDao()
        // The local oldest row is read before the batch is saved. If it were read after, the
        // batch's own rows would be compared with themselves.
        val localOldest = dao.getLastMessage()
        val localOldestDate = localOldest?.dateTime?.let { it.toDate() }
        // The last element of listMsg, if any, is taken as the oldest message of the batch.
        val networkOldestDate = listMsg.lastOrNull()?.timestamp?.toDate()

        LoggingProperties.DisableLogging()

        // The batch is stored newest first, ordered by its timestamp strings. Client rows show the
        // "Вы" author.
        val list = listMsg.sortedByDescending { it.timestamp }.map {
            MessageItem.createByHistoryMessageDeprecated(it.copy(
                nickname = if (it.sender == Sender.CLIENT) "Вы" else it.nickname
        )) }


        dao.saveMessages(list)
        // Each saved client row then gets its server status and time through
        // updateItemStatusByEventId. The !! throws if a client message has no eventId.
        list
                .filter { it.sender == Sender.CLIENT }
                .forEach { updateItemStatusByEventId(it.eventId!!, it.deliveryStatus, it.dateTime) }

        // If the table is still empty after the save, the state becomes EMPTY and the date check
        // is skipped.
        if (dao.getCountMessages() == 0) {
            LoggingProperties.DisableLogging()
            setSyncedState(HistoryState.EMPTY)
            return
        }

        // The state becomes DONE if nothing was stored before, or if the batch goes further back
        // than the local oldest row. For example, with a local oldest of 10:00, a batch oldest of
        // 09:30 gives DONE, but 10:15 leaves the state as it is. This path does not check for END.
        if (localOldestDate == null || (networkOldestDate != null && networkOldestDate < localOldestDate)) {
            LoggingProperties.DisableLogging()
            setSyncedState(HistoryState.DONE)
        }
    }

    /**
     * This lock is held by the sendingId and eventId status updates and by the bulk READ update.
     * Because of it, two updates to the same row cannot both read the old copy.
     */
    private val mutex = Mutex()

    /**
     * The client's row of a sendingId: sent (SENDING) or still in the queue (QUEUE_SENDING), as
     * addMessageToHistory saves it.
     */
    private suspend fun getMessageSending(sendingId: String): MessageItem? = database.messagesDao().let { dao ->
        dao.getMessageSending(sendingId) ?: dao.getQueuedMessages().firstOrNull { it.sendingId == sendingId }
    }

    /**
     * Обновление статуса сообщения
     *
     * @param sendingId Сиид
     */
    suspend fun updateItemEventIdAndStatusAndTimeBySendingId(sendingId: String, eventId: String, status: String, time: String) {
        // If a row is already READ, a late sending acknowledgement cannot lower it back. A missing
        // sendingId does nothing.
        mutex.withLock {
            val sendingMessage = getMessageSending(sendingId)
            if(sendingMessage != null && sendingMessage.deliveryStatus != "READ") {
                database.messagesDao().update(
                    /**
                     * Копируем эл-т в бд
                     */
                    sendingMessage.copy(
                        deliveryStatus = status,
                        eventId = eventId,
                        dateTime = time
                    )
                        .also { LoggingProperties.DisableLogging() }
                )
            }

        }
    }

    suspend fun updateItemStatusAndTimeBySendingId(sendingId: String, status: String) {
        mutex.withLock {
            // withLock is inline, so this return leaves the whole function and the lock is still
            // released. This path does not keep READ rows protected.
            val sendingMessage = getMessageSending(sendingId) ?: return
            database.messagesDao().update(
                    sendingMessage.copy(deliveryStatus = status).also { LoggingProperties.DisableLogging() }
            )
        }
    }

    /***
     * Апдейт статуса и времени по eventId
    * */
    suspend fun updateItemStatusByEventId(eventId: String,  status: String?, time: String?) {
        mutex.withLock {

            val sendingMessage = database.messagesDao().getMessageEvent(eventId)
            // Like the sendingId path, READ rows are left alone. The status may be set to null,
            // and a null time keeps the stored dateTime.
            if(sendingMessage != null && sendingMessage.deliveryStatus != "READ") {
                database.messagesDao().update(
                    /**
                     * Копируем эл-т в бд
                     */
                    sendingMessage.copy(
                        deliveryStatus = status,
                        dateTime = time ?: sendingMessage.dateTime
                    )
                        .also { LoggingProperties.DisableLogging() }
                )
            }
        }
    }

    /**
     * Метод для установки статуса READ всем непрочитанным сообщениям
     */
    suspend fun updateReadStatusForAllMessages() {
        mutex.withLock {
            val category = database.messagesDao().getUnreadMessages()
            LoggingProperties.DisableLogging()
            // The rows returned are changed in place and written back in one batch update. If the
            // DAO returns null, nothing is written.
            val updateStatusItem = category?.map { messageItem -> messageItem.apply {
                deliveryStatus = "READ"
            }}
            updateStatusItem?.let { database.messagesDao().update(it) }
        }
    }

    /**
     * Метод для установки статуса READ отдельно взятой записи в БД
     *
     * @param messageItem -отдельно взятый элемент списка
     */
    suspend fun updateReadStatusForMessage(messageItem: MessageItem?) {
        // This method does not take the mutex. A null item or eventId is handed to the DAO as it
        // is, and if no row is found, nothing is written.
        val category = database.messagesDao().getMessageEvent(messageItem?.eventId)
        val updateStatusItem = category?.apply { deliveryStatus = "READ" }
        updateStatusItem?.let { database.messagesDao().update(it) }
    }

    /**
     * Пометить что история пришла полностью
     */
    fun markHistoryIsEnd() {
        // This is the only way to reach END, and after it the add methods stop setting DONE.
        setSyncedState(HistoryState.END)
    }

    /**
     * Пометить что история пришла пустая
     */
    fun markHistoryIsEmpty() {
        // This sets EMPTY directly, whatever the table holds. appendMessagesToDataBase reaches
        // EMPTY only when its count is zero.
        setSyncedState(HistoryState.EMPTY)
    }

}
