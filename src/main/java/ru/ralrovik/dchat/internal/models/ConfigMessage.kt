/*
 * Gson-mapped shape of a message with an optional error string and an optional result event, whose
 * content holds a nullable allowAttach flag, typed through the shared ResultMessageCommon,
 * ResultCommon and ContentCommon interfaces.
 */
package ru.ralrovik.dchat.internal.models

import com.google.gson.annotations.SerializedName

data class ConfigMessage(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("result")
    override val result: Result?
) : ResultMessageCommon  {

    data class Result(
        @SerializedName("channel")
        val channel: String?,
        @SerializedName("content")
        override val content: Content,
        @SerializedName("eventId")
        override val eventId: String,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("sender")
        val sender: Sender,
        @SerializedName("timestamp")
        override val timestamp: String,
        @SerializedName("type")
        override val type: MessageItem.Type
    ) : ResultCommon {
        /**
         * allowAttach is nullable, so readers must treat an absent flag apart from false.
         */
        data class Content(
            @SerializedName("allowAttach")
            val allowAttach: Boolean?
        ) : ContentCommon
    }

}
