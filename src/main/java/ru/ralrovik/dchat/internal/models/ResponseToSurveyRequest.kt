/*
 * Survey answer request: Gson writes each field under its SerializedName key, and value may be
 * null.
 */
package ru.ralrovik.dchat.internal.models

import com.google.gson.annotations.SerializedName

data class ResponseToSurveyRequest(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("contactId")
    val contactId: String,
    @SerializedName("value")
    val value: String?
)
