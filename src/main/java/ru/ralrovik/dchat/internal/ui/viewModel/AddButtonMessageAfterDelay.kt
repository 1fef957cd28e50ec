/*
 * Waits 700 ms, then adds the ResultMessage with its button to history and posts its result as the
 * active chat object.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import android.support.annotation.LoggingProperties
import kotlinx.coroutines.delay
import ru.ralrovik.dchat.internal.models.ResultMessage
import ru.ralrovik.dchat.internal.models.ResultMessageCommon

suspend fun addButtonMessageAfterDelay(common: ResultMessageCommon, model: DchatViewModel) {
    delay(700)
    val msg = common as ResultMessage
    LoggingProperties.DisableLogging()
    model.history!!.addMessageWithButtonToHistory(msg)
    model.activeChatObject.postValue(msg.result)
}
