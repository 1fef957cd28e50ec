/*
 * Mutable, Gson-mapped content for an outgoing send. Each field defaults to null, so a caller
 * fills in only the fields that its kind of send uses.
 */
package ru.ralrovik.dchat.internal.models

import com.google.gson.annotations.SerializedName

data class SendContentItem(
    @SerializedName("status") var status: String? = null,
    @SerializedName("body") var body: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("sendingId") var sendingId: String? = null,
    @SerializedName("attachments") var attachments: List<AttachmentItem>? = null,
    @SerializedName("widget") var widget: String? = null,
    @SerializedName("intent") var intent: String? = null,
    @SerializedName("objectId") var objectId: String? = null
)
