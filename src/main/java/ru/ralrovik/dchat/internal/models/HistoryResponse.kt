/*
 * Gson-mapped history reply holding an optional list of past messages, each with an id, sender,
 * timestamp, raw String type and content record; unlike ConfigMessage, it implements none of the
 * common interfaces.
 */
package ru.ralrovik.dchat.internal.models

import com.google.gson.annotations.SerializedName

data class HistoryResponse(
    @SerializedName("list")
    val list: List<MessageHistory>?
) {
    /**
     * timestamp is var, so it can be reassigned after parsing.
     */
    data class MessageHistory(
        @SerializedName("content")
        val content: Content,
        @SerializedName("id")
        val id: String,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("sender")
        val sender: Sender,
        @SerializedName("timestamp")
        var timestamp: String,
        @SerializedName("type")
        val type: String?
    ) {
        /**
         * attachments is var and nullable, so callers must allow for a missing list.
         */
        data class Content(
            @SerializedName("body")
            val body: String?,
            @SerializedName("label")
            val label: String?,
            @SerializedName("channel")
            val channel: String?,
            @SerializedName("messageId")
            val messageId: String,
            @SerializedName("sender")
            val sender: String?,
            @SerializedName("attachments")
            var attachments: List<AttachmentItem>?,
            @SerializedName("sessionId")
            val sessionId: String?,
            @SerializedName("subsId")
            val subsId: String?,
            @SerializedName("status")
            val status: String?
        )

    }
}
