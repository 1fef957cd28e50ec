/*
 * Stores an incoming widget message in the chat history and publishes its result to
 * widgetChatObject for observers.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import android.support.annotation.LoggingProperties

import ru.ralrovik.dchat.internal.models.ResultMessageCommon
import ru.ralrovik.dchat.internal.models.WidgetMessage
import ru.ralrovik.dchat.internal.models.Widgets.Widget

internal suspend fun DchatViewModel.handleWidgetMessage(widget: Widget?, commonMessage: ResultMessageCommon) {
    LoggingProperties.DisableLogging()
    // Requires a WidgetMessage; when history is null, only the post below runs.
    history?.addWidgetMessageToHistory(commonMessage as WidgetMessage)
    this.widgetChatObject.postValue((commonMessage as WidgetMessage).result)
}
