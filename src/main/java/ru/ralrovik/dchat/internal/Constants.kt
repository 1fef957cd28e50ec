/*
 * Socket destination paths for incoming and outgoing chat events and attachment-button extensions,
 * plus the notification channel id and a socket connection retry count.
 */
package ru.ralrovik.dchat.internal

class Constants {
    companion object {

        // socket
        const val TOPIC_MESSAGES_INCOMING = "/user/topic/events/"
        const val TOPIC_MESSAGES_OUTCOMING = "/app/events/push"
        const val TOPIC_AVAILABLE_ATTACHMENT_BUTTON_INCOMING = "/user/topic/extension/"
        const val TOPIC_AVAILABLE_ATTACHMENT_BUTTON_OUTCOMING = "/app/events/extension"

        const val NOTIFICATION_CHANNEL_ID = "digital_chat_channel_notification"

        const val SOCKET_CONNECTION_REPEAT_COUNT  = 3
    }
}
