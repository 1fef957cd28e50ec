/*
 * Tells RecyclerView's DiffUtil how to compare timeline items. Items are matched by id and their
 * contents by equality. A change payload carries the first differing field, so a bound view can
 * update only that part.
 */
package ru.ralrovik.dchat.internal.utils

import androidx.recyclerview.widget.DiffUtil

import java.util.Date

import ru.ralrovik.dchat.internal.models.MessageItem
import ru.ralrovik.dchat.internal.ui.adapters.TimelineItem

class DiffHistoryUtil : DiffUtil.ItemCallback<TimelineItem>() {

    override fun areItemsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Fields are checked in a fixed order, and only the first difference's new value is returned.
     * If both the avatar flag and the delivery status changed, only the avatar Boolean comes back.
     * Returning null gives DiffUtil no payload, so the item is fully rebound.
     */
    override fun getChangePayload(oldItem: TimelineItem, newItem: TimelineItem): Any? {
        if (oldItem.payload is MessageItem && newItem.payload is MessageItem) {
            // Same messages
            if (oldItem.payload.isAvatarSection != newItem.payload.isAvatarSection) {
                return newItem.payload.isAvatarSection
            }
            if (oldItem.payload.isUserNameSection != newItem.payload.isUserNameSection) {
                return newItem.payload.isUserNameSection
            }
            if (oldItem.payload.dateTime != newItem.payload.dateTime) {
                return newItem.payload.dateTime
            }
            if (oldItem.payload.author != newItem.payload.author) {
                return newItem.payload.author
            }
            if (oldItem.payload.deliveryStatus != newItem.payload.deliveryStatus) {
                return newItem.payload.deliveryStatus
            }
            if (oldItem.payload.type != newItem.payload.type) {
                return newItem.payload.type
            }
        }
        // Two Dates count as unchanged whenever their toServerFormat strings match.
        if (oldItem.payload is Date && newItem.payload is Date) {
            if (oldItem.payload.toServerFormat() != newItem.payload.toServerFormat()) {
                return newItem.payload.toServerFormat()
            }
        }
        return null
    }
}
