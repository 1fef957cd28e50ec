/*
 * Checks how HistoryListAdapter.submitRawList turns stored MessageItems into rows: a date divider
 * opens each local calendar day, and each message gets a view type by its sender. The default time
 * zone is set to Moscow for the case and restored in finally, because day boundaries follow it and
 * the default is shared by the whole JVM.
 */
package ru.ralrovik.dchat.internal.ui.adapters

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.ralrovik.dchat.internal.models.MessageItem
import ru.ralrovik.dchat.internal.models.Sender
import java.util.TimeZone

/** How the history list turns stored messages into a timeline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineRulesTest {

    /**
     * The author is the sender's enum name, and the item id becomes the row id m-<id>.
     */
    private fun message(id: Long, time: String, sender: Sender) = MessageItem(
        id = id, textMessage = "text $id", author = sender.name, dateTime = time, deliveryStatus = "READ", sender = sender
    )

    @Test
    fun messagesGroupUnderOneDividerPerLocalDay() {
        val zone = TimeZone.getDefault()
        // Moscow is UTC+3, so 21:00Z falls on local midnight and 20:59:59Z one second before the
        // next midnight.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        try {
            val adapter = HistoryListAdapter()
            // Each divider's id is d- followed by its local midnight written in UTC.
            adapter.submitRawList(listOf(
                message(1, "2026-12-13T21:00:00.000Z", Sender.OPERATOR),
                message(2, "2026-12-14T20:59:59.000Z", Sender.CLIENT),
                message(3, "2026-12-14T21:00:00Z", Sender.CHAT_BOT)
            ))
            // 00:00 and 23:59 on the 14th share a divider in Moscow time; the 15th (a time sent
            // without milliseconds) gets its own.
            assertEquals(
                listOf("d-2026-12-13T21:00:00.000Z", "m-1", "m-2", "d-2026-12-14T21:00:00.000Z", "m-3"),
                adapter.currentList.map { it.id }
            )
            // One view type per sender, and DATE for each divider.
            assertEquals(
                listOf(
                    HistoryListAdapter.ViewType.DATE, HistoryListAdapter.ViewType.OPERATOR_MESSAGE,
                    HistoryListAdapter.ViewType.CLIENT_MESSAGE, HistoryListAdapter.ViewType.DATE,
                    HistoryListAdapter.ViewType.CHAT_BOT_MESSAGE
                ),
                adapter.currentList.map { it.viewType }
            )
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
