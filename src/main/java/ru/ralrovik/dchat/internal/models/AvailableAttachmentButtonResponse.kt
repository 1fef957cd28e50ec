/*
 * Gson model of the server reply that says whether attachments are allowed: an error text or a
 * result event whose content carries allowAttach.
 */
package ru.ralrovik.dchat.internal.models

import com.google.gson.annotations.SerializedName

data class AvailableAttachmentButtonResponse(

    @SerializedName("error")
    override val error: String?,

    @SerializedName("result")
    override val result: Result?
) : ResultMessageCommon {

    data class Result(
        @SerializedName("eventId")
        override val eventId: String,

        @SerializedName("timestamp")
        override val timestamp: String,

        @SerializedName("content")
        override val content: Content,

        @SerializedName("type")
        override val type: MessageItem.Type
    ) : ResultCommon

    /**
     * allowAttach is nullable, so a reply without the key gives null rather than false.
     */
    data class Content(
        @SerializedName("allowAttach")
        val allowAttach: Boolean?
    ) : ContentCommon

}
