/*
 * Casts the incoming message to ResultMessage and adds it to history; any other
 * ResultMessageCommon subtype throws ClassCastException at the cast.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import android.support.annotation.LoggingProperties
import ru.ralrovik.dchat.internal.models.ResultMessage
import ru.ralrovik.dchat.internal.models.ResultMessageCommon

suspend fun logAndAddMessage(common: ResultMessageCommon, model: DchatViewModel) {
    val msg = common as ResultMessage
    LoggingProperties.DisableLogging()
    model.history!!.addMessageToHistory(msg)
}
