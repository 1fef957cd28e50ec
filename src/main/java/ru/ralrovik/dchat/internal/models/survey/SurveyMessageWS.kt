/*
 * Gson model of a survey message holding an error text or a result, both nullable.
 */
package ru.ralrovik.dchat.internal.models.survey

import com.google.gson.annotations.SerializedName

data class SurveyMessageWS (
    @SerializedName("error")
    val error: String?,
    @SerializedName("result")
    val result: SurveyResponseWS?
)
