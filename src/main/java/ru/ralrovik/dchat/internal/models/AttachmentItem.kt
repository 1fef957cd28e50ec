/*
 * Gson model of one attachment, which MessageContentConverter writes to and reads from a JSON
 * column.
 */
package ru.ralrovik.dchat.internal.models

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves a nullable field null; size is non-null and stays 0 instead.
 */
data class AttachmentItem(
    @SerializedName("attachId")
    val attachId: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("urlPreview")
    val urlPreview: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("size")
    val size: Long,

    @SerializedName("type")
    val type: AttachType?,

    @SerializedName("extension")
    val extension: String?,

    @SerializedName("width")
    val width: Long?,

    @SerializedName("height")
    val height: Long?,
)
