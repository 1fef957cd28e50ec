/*
 * Fields every implementing result shares: optional event id, timestamp, message type and content.
 */
package ru.ralrovik.dchat.internal.models

interface ResultCommon {
    val eventId: String?
    val timestamp: String
    val type: MessageItem.Type
    val content: ContentCommon
}
