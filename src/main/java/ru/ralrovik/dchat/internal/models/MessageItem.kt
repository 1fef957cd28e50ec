/*
 * Room entity for one chat message stored in messages_table, with factories that turn a history
 * response entry into a message. Both factories mark history entries as READ and leave type at
 * MESSAGE_TEXT; only the deprecated one copies attachments and sets the avatar and user name
 * flags.
 */
package ru.ralrovik.dchat.internal.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The dateTime property is stored in column timestamp and deliveryStatus in column status, so
 * queries must use those column names; a null id lets Room assign one on insert.
 */
@Entity(tableName = "messages_table")
data class MessageItem(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val sendingId: String? = null, // локальный id
    val eventId: String? = null, // id в чате
    val textMessage: String?,
    val author: String?,
    @ColumnInfo(name = "timestamp") val dateTime: String,
    @ColumnInfo(name = "status") var deliveryStatus: String?,
    var type: Type = Type.MESSAGE_TEXT,
    val sender: Sender = Sender.UNKNOWN,

    // для построение кнопок с бэка
    val buttonLabel: String? = null,
    val variant: String? = null,

    // кнопки раскрывающего спика
    val buttons: List<ButtonItem>? = mutableListOf(),
    var isAvatarSection: Boolean? = false,       // отображения аватарки рядом с сообщением
    var isUserNameSection: Boolean? = false,    // отображения имени рядом с сообщением
    var attachments: List<AttachmentItem>? = mutableListOf()
) {
    enum class Type {
        MESSAGE_TEXT,
        BUTTONS, // кнопки
        EVENT_STATUS, // Новый статус Эвента
        PRINTING_STATUS, // Выводим визуал печатает
        CONFIG, // Конфигурация контекста чата
        WIDGET, // отображения виджета
    }
    companion object {
        /**
         * Copies message id, body, nickname, timestamp and sender from the history entry;
         * attachments stay an empty list and both display flags stay false.
         */
        fun createByHistoryMessage(item: HistoryResponse.MessageHistory): MessageItem {
            return MessageItem(
                eventId = item.content.messageId,
                textMessage = item.content.body,
                author = item.nickname,
                dateTime = item.timestamp,
                deliveryStatus = "READ",
                sender = item.sender
            )
        }

        /**
         * Same mapping as createByHistoryMessage, but it also takes attachments from the entry's
         * content and lets the caller set the avatar and user name flags, which default to false.
         */
        fun createByHistoryMessageDeprecated(
            item: HistoryResponse.MessageHistory,
            isAvatarSection: Boolean = false,
            isUserNameSection: Boolean = false
        ): MessageItem {
            return MessageItem(
                eventId = item.content.messageId,
                textMessage = item.content.body,
                author = item.nickname,
                dateTime = item.timestamp,
                deliveryStatus = "READ",
                sender = item.sender,
                isAvatarSection = isAvatarSection,
                isUserNameSection = isUserNameSection,
                attachments = item.content.attachments
            )
        }
    }
}
