/*
 * Gson-mapped socket message envelope: content must be passed, possibly as null, while event id,
 * sender, type and channel default to null.
 */
package ru.ralrovik.dchat.internal.models

import com.google.gson.annotations.SerializedName

data class SocketMessage(
    @SerializedName("content")
    var content: SendContentItem?,
    @SerializedName("eventId")
    var eventId: String? = null,
    @SerializedName("sender")
    var sender: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("channel")
    var channel: String? = null
)
