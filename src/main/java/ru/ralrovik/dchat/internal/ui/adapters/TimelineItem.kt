/*
 * Describes one timeline row: its id, body type, view type, payload (a Date or a MessageItem) and
 * extra top or bottom spacing.
 */
package ru.ralrovik.dchat.internal.ui.adapters

data class TimelineItem (
    val id: String,
    val type: HistoryListAdapter.MessageType,
    val viewType: HistoryListAdapter.ViewType,
    val payload: Any,
    val topExtendOffset: Boolean = false,
    val bottomExtendOffset: Boolean = false

)
