/*
 * Stores a loaded history page in the local database and clears the request block flag. An empty
 * page marks history empty or ended. Otherwise non-overlapping stored messages are dropped, the
 * page is appended, and "first" or "pool" pages also clear sending entries and check the socket
 * queue.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import android.support.annotation.LoggingProperties
import java.util.Date
import ru.ralrovik.dchat.internal.models.HistoryResponse
import ru.ralrovik.dchat.internal.utils.toDate
import ru.ralrovik.dchat.internal.utils.toServerFormat

suspend fun processHistoryList(list: List<HistoryResponse.MessageHistory>, tag: String, model: DchatViewModel) {
    if (list.isEmpty()) {
        // === compares references, so this matches only when tag is the same String instance as
        // the literal.
        if (tag === "first") {
            LoggingProperties.DisableLogging()
            model.history!!.markHistoryIsEmpty()
        } else {
            LoggingProperties.DisableLogging()
            model.history!!.markHistoryIsEnd()
        }

        // Request on loading new HISTORY - returning
        // configuration to DEFAULT
        model.blockAdditonalRequest = false
        // Returning here skips the database and socket work below.
        return
    }

    val messages = model.database!!.messagesDao()
    val newestLocalDate: Date? = messages
        .getFirstMessage()
        ?.dateTime
        ?.toDate()
    // The page is treated as newest first: the last entry gives the oldest loaded date.
    val oldestLoadedDate = list.last().timestamp.toDate()
    val newestLoadedDate = list.first().timestamp.toDate()

    LoggingProperties.DisableLogging()
    LoggingProperties.DisableLogging()
    LoggingProperties.DisableLogging()

    // If even the oldest loaded message is newer than the newest stored one, the page does not
    // overlap storage.
    if (newestLocalDate != null && oldestLoadedDate > newestLocalDate) {
        LoggingProperties.DisableLogging()
        messages.deleteAllOlderDate(newestLocalDate.toServerFormat())
    }

    when {
        // Apart from logging, this branch does the same as the next one.
        tag === "pool" && newestLoadedDate == newestLocalDate -> {
            LoggingProperties.DisableLogging()
            model.history!!.appendMessagesToDataBase(list)
            model.database!!.messagesDao().deleteAllSending()
            model.wsClient!!.checkQueue()
        }
        tag === "first" || tag === "pool" -> {
            model.history!!.appendMessagesToDataBase(list)
            model.database!!.messagesDao().deleteAllSending()
            model.wsClient!!.checkQueue()
        }
        else -> model.history!!.appendMessagesToDataBase(list)
    }

    // Request on loading new HISTORY - returning
    // configuration to DEFAULT
    model.blockAdditonalRequest = false
}
