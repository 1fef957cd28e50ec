package ru.ralrovik.dchat.internal.utils

import androidx.recyclerview.widget.DiffUtil

import java.util.Date

import ru.ralrovik.dchat.internal.models.MessageItem
import ru.ralrovik.dchat.internal.ui.adapters.TimelineItem

class DiffHistoryUtil : DiffUtil.ItemCallback<TimelineItem>() {

    override fun areItemsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
        // Rows are matched by id only; content equality is checked separately.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Only the first differing field is returned, in the order checked here. Null means no partial
     * payload, so the row is rebound in full.
     */
    override fun getChangePayload(oldItem: TimelineItem, newItem: TimelineItem): Any? {
        if (oldItem.payload is MessageItem && newItem.payload is MessageItem) {
            // Same messages
            if ((oldItem.payload as MessageItem).isAvatarSection != (newItem.payload as MessageItem).isAvatarSection) {
                return (newItem.payload as MessageItem).isAvatarSection
            }
            if ((oldItem.payload as MessageItem).isUserNameSection != (newItem.payload as MessageItem).isUserNameSection) {
                return (newItem.payload as MessageItem).isUserNameSection
            }
            if ((oldItem.payload as MessageItem).dateTime != (newItem.payload as MessageItem).dateTime) {
                return (newItem.payload as MessageItem).dateTime
            }
            if ((oldItem.payload as MessageItem).author != (newItem.payload as MessageItem).author) {
                return (newItem.payload as MessageItem).author
            }
            if ((oldItem.payload as MessageItem).deliveryStatus != (newItem.payload as MessageItem).deliveryStatus) {
                return (newItem.payload as MessageItem).deliveryStatus
            }
            if ((oldItem.payload as MessageItem).type != (newItem.payload as MessageItem).type) {
                return (newItem.payload as MessageItem).type
            }
        }
        // Dates are compared through their server-format string, so differences that format does
        // not show give no payload.
        if (oldItem.payload is Date && newItem.payload is Date) {
            if ((oldItem.payload as Date).toServerFormat() != (newItem.payload as Date).toServerFormat()) {
                return (newItem.payload as Date).toServerFormat()
            }
        }
        return null
    }
}
