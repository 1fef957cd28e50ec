/*
 * Marks the history item with this message's sendingId as SENDING; a null params, content or
 * sendingId throws.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import android.support.annotation.LoggingProperties
import ru.ralrovik.dchat.internal.models.OutMessage

suspend fun updateItemStatusToSending(message: OutMessage, model: DchatViewModel){
    LoggingProperties.DisableLogging()
    model.history!!.updateItemStatusAndTimeBySendingId(
            message.params!!.content!!.sendingId!!, "SENDING")
}
