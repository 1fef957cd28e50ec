/*
 * Attachment kinds as Gson reads them; lowercase names are also accepted.
 */
package ru.ralrovik.dchat.internal.models

import com.google.gson.annotations.SerializedName

enum class AttachType {
    @SerializedName(value = "DOC", alternate = ["doc"])
    DOC,

    @SerializedName(value = "PHOTO", alternate = ["photo"])
    PHOTO
}
