/*
 * Updates a history item's status and timestamp from a server ResultMessage, matching by sendingId
 * when present, which also stores the eventId, and by eventId otherwise.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import ru.ralrovik.dchat.internal.models.ResultMessage
import ru.ralrovik.dchat.internal.models.ResultMessageCommon

internal suspend fun DchatViewModel.updateDeliveredStatus(commonMessage: ResultMessageCommon) {
    // Needs a ResultMessage with a result and a non-null history; a missing status is saved as
    // DELIVERED.
    if ((commonMessage as ResultMessage).result!!.content.sendingId == null) {
        history!!.updateItemStatusByEventId(
            commonMessage.result!!.eventId,
            commonMessage.result!!.content.status ?: "DELIVERED",
            commonMessage.result!!.timestamp
        )
    } else {
        history!!.updateItemEventIdAndStatusAndTimeBySendingId(
            commonMessage.result!!.content.sendingId!!,
            commonMessage.result!!.eventId,
            commonMessage.result!!.content.status ?: "DELIVERED",
            commonMessage.result!!.timestamp
        )
    }
}
