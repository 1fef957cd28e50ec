/*
 * Room type converters that turn message fields into column values: button and attachment lists go
 * to and from JSON arrays through Gson, and the message type enum is stored by its constant name.
 */
package ru.ralrovik.dchat.internal.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import ru.ralrovik.dchat.internal.models.AttachmentItem
import ru.ralrovik.dchat.internal.models.ButtonItem
import ru.ralrovik.dchat.internal.models.MessageItem

class MessageContentConverter {
    @TypeConverter
    fun listToJson(value: List<ButtonItem>?): String {
        return Gson().toJson(value) ?: ""
    }

    @TypeConverter
    fun jsonToList(value: String?): List<ButtonItem> {
        // A null column, empty text or JSON null yields null here, which the check below turns
        // into an empty list, as it does for an empty array.
        val objects = Gson().fromJson(value, Array<ButtonItem>::class.java)
        return if (objects.isNullOrEmpty()) {
            emptyList()
        } else {
            objects.asList()
        }
    }

    /**
     * Throws if the stored name matches no constant of MessageItem.Type.
     */
    @TypeConverter
    fun toMessageType(value: String) = enumValueOf<MessageItem.Type>(value)

    @TypeConverter
    fun fromMessageType(value: MessageItem.Type) = value.name

    @TypeConverter
    fun attachmentsToJson(value: List<AttachmentItem>?): String {
        return Gson().toJson(value) ?: ""
    }

    @TypeConverter
    fun jsonToAttachments(value: String?): List<AttachmentItem> {
        val objects = Gson().fromJson(value, Array<AttachmentItem>::class.java)
        return if (objects.isNullOrEmpty()) {
            emptyList()
        } else {
            objects.asList()
        }
    }
}
