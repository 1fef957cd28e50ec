/*
 * Requests the current question, then reloads history: 5 messages before the newest stored date
 * under tag "pool", or a "first" load when nothing is stored.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import java.util.Date
import ru.ralrovik.dchat.internal.networking.RestService
import ru.ralrovik.dchat.internal.repos.History
import ru.ralrovik.dchat.internal.utils.toDate

suspend fun refreshHistoryRequests(model: DchatViewModel) {
    model.restClient!!.currentQuestionRequest()
    val date: Date? = model.database!!.messagesDao().getFirstMessage()?.dateTime?.toDate()
    when {
        date != null -> model.restClient!!.historyPoolRequest("pool", null, date, "before", 5)
        else -> model.restClient!!.historyRequest("first")
    }
    // Asks for more history only when it is neither ended nor empty and the last history request
    // failed.
    if (model.history!!.state.value != History.HistoryState.END &&
        model.history!!.state.value != History.HistoryState.EMPTY &&
        model.restClient!!.pendingState.value == RestService.HistoryPendingState.FAILED) {
        model.requestAdditionalHistory()
    }
}
